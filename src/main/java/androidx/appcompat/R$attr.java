/*
 * Holds 43 named int constants with literal values and no behaviour, read by other code through
 * qualified names such as R$attr.IIll11. Because each field is static final with a literal
 * initializer, it is a compile-time constant that javac copies into every class reading it, so a
 * changed value reaches callers only once they are recompiled as well. Fields are sorted by name
 * in ASCII order (digits, then I, then O, then l), not by value, and every value differs from the
 * others.
 */
package androidx.appcompat;

public final class R$attr {
    public static final int I1I1I1lll11 = 2130968720;
    public static final int II11llIII = 2130968613;
    public static final int III111llll = 2130968680;
    public static final int IIII111llllllll1llll1l = 2130968935;
    public static final int IIIIII1I1I1I1I11II1 = 2130969003;
    public static final int IIIIIII11 = 2130968605;
    public static final int IIIIIIIIllllllll = 2130968729;
    public static final int IIIIIIlllllll1ll = 2130968722;
    public static final int IIIIIIlllllllIIIllll11llll = 2130968983;
    public static final int IIIIIll11ll1l1l = 2130968721;
    public static final int IIIlll = 2130968599;
    public static final int IIIllll1 = 2130968668;
    public static final int IIll11 = 2130968584;
    public static final int IlIlIIIlll = 2130968603;
    public static final int O0O0O0O0O0O00O0O0OO0 = 2130968984;
    public static final int O0O0O0O0O0O0O0O0O00O = 2130969024;
    public static final int O0O0O0O0O0O0O0O0O0O0 = 2130969004;
    /**
     * Smallest value in the class, 2130968578, though declared mid-list; the largest is 2130969126
     * (OOOOO00O0O0O0O0O000O). The values have gaps, e.g. 2130968588 is followed by 2130968599, so
     * a constant can't be derived from its neighbour by adding one.
     */
    public static final int O0OO0OO0Oo = 2130968578;
    public static final int O0oO0oO0o = 2130968581;
    public static final int OO000O0O0OO0O00O0 = 2130969099;
    public static final int OO0O0O0o = 2130968579;
    public static final int OOO00O0OO = 2130968583;
    public static final int OOO00OO0O = 2130968614;
    public static final int OOO00OOO0O0O0O0O0000 = 2130969125;
    public static final int OOOO000OO00 = 2130968615;
    public static final int OOOOO00O0O0O0O0O000O = 2130969126;
    public static final int OOOOO00OO0O0O0O0O00 = 2130969047;
    public static final int OOOOO0O0O0OO0O0O0O00O0OO0 = 2130968831;
    public static final int lIlIlI111l1I1 = 2130968718;
    public static final int li111III = 2130968585;
    public static final int llIIIIIII11 = 2130968588;
    public static final int lll111llll1lll1lll1lll1 = 2130968934;
    public static final int llll111111lllll11111lll = 2130968772;
    public static final int llll11lll1llll1 = 2130968725;
    public static final int llllIIII11 = 2130968621;
    public static final int llllIIIIII11 = 2130968586;
    public static final int llllll1lll1ll1l1ll1l1l1l1l = 2130968963;
    public static final int llllll1llllIII = 2130968723;
    public static final int llllllI1I1I1I11I = 2130968767;
    public static final int llllllII = 2130968606;
    public static final int llllllIII1I1I1I1I = 2130968760;
    public static final int llllllIlllIllllll1lll = 2130968845;
    public static final int lllllll1I1I1I1IllllI1I11I = 2130968768;
}
