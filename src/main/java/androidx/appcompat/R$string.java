/*
 * Holds thirteen int constants: two low values, 2131755009 and 2131755012, then eleven from
 * 2131755028 to 2131755041.
 */
package androidx.appcompat;

public final class R$string {
    public static final int II11llIII = 2131755041;
    public static final int IIIIIII11 = 2131755036;
    public static final int IIIlll = 2131755034;
    public static final int IIll11 = 2131755030;
    public static final int IlIlIIIlll = 2131755035;
    /**
     * Lowest value, 2131755009; OO0O0O0o follows at 2131755012.
     */
    public static final int O0OO0OO0Oo = 2131755009;
    public static final int O0oO0oO0o = 2131755028;
    public static final int OO0O0O0o = 2131755012;
    public static final int OOO00O0OO = 2131755029;
    public static final int li111III = 2131755031;
    public static final int llIIIIIII11 = 2131755033;
    public static final int llllIIIIII11 = 2131755032;
    public static final int llllllII = 2131755037;
}
