/*
 * Declares forty-four int id constants and no behaviour. Each constant's value equals the number
 * in its name, so the two must change together. As compile-time constants they are copied into any
 * class that reads them, and such a class must be recompiled when a value changes.
 */
package androidx.core;

/**
 * Unit 'id' definition class
 * File path: androidx.core.R$id
 */
public final class R$id {

    /**
     * The first run covers 2131296271 through 2131296303, with one constant per consecutive value,
     * 33 in all.
     */
    public static final int viewId2131296271 = 2131296271;

    public static final int viewId2131296272 = 2131296272;

    public static final int viewId2131296273 = 2131296273;

    public static final int viewId2131296274 = 2131296274;

    public static final int viewId2131296275 = 2131296275;

    public static final int viewId2131296276 = 2131296276;

    public static final int viewId2131296277 = 2131296277;

    public static final int viewId2131296278 = 2131296278;

    public static final int viewId2131296279 = 2131296279;

    public static final int viewId2131296280 = 2131296280;

    public static final int viewId2131296281 = 2131296281;

    public static final int viewId2131296282 = 2131296282;

    public static final int viewId2131296283 = 2131296283;

    public static final int viewId2131296284 = 2131296284;

    public static final int viewId2131296285 = 2131296285;

    public static final int viewId2131296286 = 2131296286;

    public static final int viewId2131296287 = 2131296287;

    public static final int viewId2131296288 = 2131296288;

    public static final int viewId2131296289 = 2131296289;

    public static final int viewId2131296290 = 2131296290;

    public static final int viewId2131296291 = 2131296291;

    public static final int viewId2131296292 = 2131296292;

    public static final int viewId2131296293 = 2131296293;

    public static final int viewId2131296294 = 2131296294;

    public static final int viewId2131296295 = 2131296295;

    public static final int viewId2131296296 = 2131296296;

    public static final int viewId2131296297 = 2131296297;

    public static final int viewId2131296298 = 2131296298;

    public static final int viewId2131296299 = 2131296299;

    public static final int viewId2131296300 = 2131296300;

    public static final int viewId2131296301 = 2131296301;

    public static final int viewId2131296302 = 2131296302;

    public static final int viewId2131296303 = 2131296303;

    /**
     * The second run starts far above the first and holds eleven values from 2131296739 to
     * 2131296751, with 2131296744 and 2131296745 absent.
     */
    public static final int viewId2131296739 = 2131296739;

    public static final int viewId2131296740 = 2131296740;

    public static final int viewId2131296743 = 2131296743;

    public static final int viewId2131296746 = 2131296746;

    /**
     * This is the highest value in the class; no later declaration exceeds it.
     */
    public static final int viewId2131296751 = 2131296751;

    /**
     * From here on the declaration order is not numeric: 2131296742 follows 2131296751, and
     * 2131296741 comes last, so position in the file does not match order by value.
     */
    public static final int viewId2131296742 = 2131296742;

    public static final int viewId2131296747 = 2131296747;

    public static final int viewId2131296748 = 2131296748;

    public static final int viewId2131296749 = 2131296749;

    public static final int viewId2131296750 = 2131296750;

    public static final int viewId2131296741 = 2131296741;
}
