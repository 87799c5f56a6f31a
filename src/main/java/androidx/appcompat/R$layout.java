/*
 * Holds 22 distinct int constants and no behaviour; each is a compile-time constant that is copied
 * into reading classes, which need recompiling when a value here changes.
 */
package androidx.appcompat;

public final class R$layout {
    public static final int I1I1I1lll11 = 2131492889;
    public static final int II11llIII = 2131492881;
    public static final int III111llll = 2131492887;
    public static final int IIIIIII11 = 2131492879;
    /**
     * Stands apart from the rest at 2131492989, while the other 21 values lie between 2131492864
     * and 2131492891.
     */
    public static final int IIIIIIlllllll1ll = 2131492989;
    public static final int IIIIIll11ll1l1l = 2131492891;
    public static final int IIIlll = 2131492877;
    public static final int IIIllll1 = 2131492886;
    public static final int IIll11 = 2131492870;
    public static final int IlIlIIIlll = 2131492878;
    /**
     * Lowest value here, 2131492864, the same name as the lowest field in R$attr and R$drawable
     * but a different number.
     */
    public static final int O0OO0OO0Oo = 2131492864;
    public static final int O0oO0oO0o = 2131492867;
    public static final int OO0O0O0o = 2131492866;
    public static final int OOO00O0OO = 2131492869;
    public static final int OOO00OO0O = 2131492882;
    public static final int OOOO000OO00 = 2131492883;
    public static final int lIlIlI111l1I1 = 2131492888;
    public static final int li111III = 2131492871;
    public static final int llIIIIIII11 = 2131492876;
    public static final int llllIIII11 = 2131492885;
    public static final int llllIIIIII11 = 2131492875;
    public static final int llllllII = 2131492880;
}
