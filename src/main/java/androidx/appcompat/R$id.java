/*
 * Holds 48 named int constants, each distinct and all between 2131296305 and 2131296783. The names
 * are those of R$drawable plus three more, but every value differs from the same-named field
 * there, so code that mixes the two classes by name will compare unrelated numbers. As static
 * final fields with literal initializers, they are constant expressions, so they may appear as
 * switch case labels, and a switch covering only this class's values cannot hit a duplicate-label
 * error. Edits take effect in readers only after those are recompiled.
 */
package androidx.appcompat;

public final class R$id {
    public static final int I1I1I1lll11 = 2131296515;
    public static final int II11llIII = 2131296438;
    public static final int III111llll = 2131296458;
    /**
     * Highest value in the class, 2131296783, and one of the three names found here but not in
     * R$drawable; the others are OOO000OOO000OOO000000000O00O0 (2131296774) and
     * OOOOO00OO00OO00O0O0O0 (2131296777).
     */
    public static final int III1I1I1I1I1I1IllllllII1I1I1I1ll = 2131296783;
    public static final int IIII111llllllll1llll1l = 2131296697;
    public static final int IIIIII1I1I1I1I11II1 = 2131296701;
    public static final int IIIIIII11 = 2131296363;
    public static final int IIIIIIIIllllllll = 2131296602;
    public static final int IIIIIIlllllll1ll = 2131296543;
    public static final int IIIIIIlllllllIIIllll11llll = 2131296699;
    public static final int IIIIIll11ll1l1l = 2131296536;
    public static final int IIIlll = 2131296323;
    public static final int IIIllll1 = 2131296457;
    public static final int IIll11 = 2131296311;
    public static final int IlIlIIIlll = 2131296327;
    public static final int O0O0O0O0O0O00O0O0OO0 = 2131296700;
    public static final int O0O0O0O0O0O0O0O0O00O = 2131296715;
    public static final int O0O0O0O0O0O0O0O0O0O0 = 2131296706;
    /**
     * Lowest value, 2131296305; OO0O0O0o and O0oO0oO0o follow at 2131296306 and 2131296307, so
     * these three form the only run of three consecutive values at the bottom of the range.
     */
    public static final int O0OO0OO0Oo = 2131296305;
    public static final int O0oO0oO0o = 2131296307;
    public static final int OO000O0O0OO0O00O0 = 2131296735;
    public static final int OO0O0O0o = 2131296306;
    public static final int OOO000OOO000OOO000000000O00O0 = 2131296774;
    public static final int OOO00O0OO = 2131296310;
    public static final int OOO00OO0O = 2131296439;
    public static final int OOO00OOO0O0O0O0O0000 = 2131296736;
    public static final int OOO0O0000O0000000OO00 = 2131296773;
    public static final int OOOO000OO00 = 2131296453;
    public static final int OOOOO000O0O0OOOO0000 = 2131296756;
    public static final int OOOOO00O0O0O0O0O000O = 2131296755;
    public static final int OOOOO00OO00OO00O0O0O0 = 2131296777;
    public static final int OOOOO00OO0O0O0O0O00 = 2131296717;
    public static final int OOOOO0O0O0OO0O0O0O00O0OO0 = 2131296694;
    public static final int lIlIlI111l1I1 = 2131296468;
    public static final int li111III = 2131296316;
    public static final int llIIIIIII11 = 2131296322;
    public static final int lll111llll1lll1lll1lll1 = 2131296696;
    public static final int llll111111lllll11111lll = 2131296690;
    public static final int llll11lll1llll1 = 2131296592;
    public static final int llllIIII11 = 2131296454;
    public static final int llllIIIIII11 = 2131296320;
    public static final int llllll1lll1ll1l1ll1l1l1l1l = 2131296698;
    public static final int llllll1llllIII = 2131296551;
    public static final int llllllI1I1I1I11I = 2131296688;
    public static final int llllllII = 2131296422;
    public static final int llllllIII1I1I1I1I = 2131296652;
    public static final int llllllIlllIllllll1lll = 2131296695;
    public static final int lllllll1I1I1I1IllllI1I11I = 2131296689;
}
