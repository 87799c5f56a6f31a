/*
 * Holds 45 named int constants, each distinct and all between 2131230726 and 2131230809, with no
 * behaviour. Every name in R$attr appears here too, plus two more, but with a different value, so
 * reading a name from the wrong class silently yields another constant rather than failing. These
 * are compile-time constants inlined into callers, so callers must be recompiled after any change,
 * and they can serve as switch case labels without clashing because no two are equal.
 */
package androidx.appcompat;

public final class R$drawable {
    public static final int I1I1I1lll11 = 2131230778;
    public static final int II11llIII = 2131230748;
    public static final int III111llll = 2131230755;
    public static final int IIII111llllllll1llll1l = 2131230797;
    public static final int IIIIII1I1I1I1I11II1 = 2131230801;
    public static final int IIIIIII11 = 2131230744;
    public static final int IIIIIIIIllllllll = 2131230788;
    public static final int IIIIIIlllllll1ll = 2131230780;
    public static final int IIIIIIlllllllIIIllll11llll = 2131230799;
    public static final int IIIIIll11ll1l1l = 2131230779;
    public static final int IIIlll = 2131230741;
    public static final int IIIllll1 = 2131230754;
    public static final int IIll11 = 2131230733;
    public static final int IlIlIIIlll = 2131230743;
    public static final int O0O0O0O0O0O00O0O0OO0 = 2131230800;
    public static final int O0O0O0O0O0O0O0O0O00O = 2131230803;
    public static final int O0O0O0O0O0O0O0O0O0O0 = 2131230802;
    /**
     * Lowest value in this class, 2131230726; the name is also the lowest-valued field of R$attr,
     * at 2130968578.
     */
    public static final int O0OO0OO0Oo = 2131230726;
    public static final int O0oO0oO0o = 2131230729;
    public static final int OO000O0O0OO0O00O0 = 2131230805;
    public static final int OO0O0O0o = 2131230728;
    public static final int OOO00O0OO = 2131230732;
    public static final int OOO00OO0O = 2131230750;
    public static final int OOO00OOO0O0O0O0O0000 = 2131230806;
    /**
     * One of the two names with no counterpart in R$attr; together with OOOOO000O0O0OOOO0000 it
     * holds the two highest values here, 2131230809 and 2131230808.
     */
    public static final int OOO0O0000O0000000OO00 = 2131230809;
    public static final int OOOO000OO00 = 2131230751;
    public static final int OOOOO000O0O0OOOO0000 = 2131230808;
    public static final int OOOOO00O0O0O0O0O000O = 2131230807;
    public static final int OOOOO00OO0O0O0O0O00 = 2131230804;
    public static final int OOOOO0O0O0OO0O0O0O00O0OO0 = 2131230793;
    public static final int lIlIlI111l1I1 = 2131230767;
    public static final int li111III = 2131230734;
    public static final int llIIIIIII11 = 2131230740;
    public static final int lll111llll1lll1lll1lll1 = 2131230795;
    public static final int llll111111lllll11111lll = 2131230792;
    public static final int llll11lll1llll1 = 2131230782;
    public static final int llllIIII11 = 2131230753;
    public static final int llllIIIIII11 = 2131230739;
    public static final int llllll1lll1ll1l1ll1l1l1l1l = 2131230798;
    public static final int llllll1llllIII = 2131230781;
    public static final int llllllI1I1I1I11I = 2131230790;
    public static final int llllllII = 2131230745;
    public static final int llllllIII1I1I1I1I = 2131230789;
    public static final int llllllIlllIllllll1lll = 2131230794;
    public static final int lllllll1I1I1I1IllllI1I11I = 2131230791;
}
