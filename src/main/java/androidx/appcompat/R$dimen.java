/*
 * Holds twelve int constants in two clusters, 2131165193 to 2131165236 and 2131165420 to
 * 2131165424.
 */
package androidx.appcompat;

public final class R$dimen {
    public static final int IIIIIII11 = 2131165423;
    public static final int IIIlll = 2131165420;
    public static final int IIll11 = 2131165225;
    public static final int IlIlIIIlll = 2131165421;
    /**
     * Shares its name with fields in R$attr and R$color but not their value, so always qualify a
     * name with its class.
     */
    public static final int O0OO0OO0Oo = 2131165193;
    public static final int O0oO0oO0o = 2131165206;
    public static final int OO0O0O0o = 2131165194;
    public static final int OOO00O0OO = 2131165207;
    public static final int li111III = 2131165226;
    public static final int llIIIIIII11 = 2131165236;
    public static final int llllIIIIII11 = 2131165235;
    public static final int llllllII = 2131165424;
}
