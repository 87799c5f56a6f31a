/*
 * Holds seven int constants from 2131099655 to 2131099671; names repeat those in other classes
 * with other values, e.g. O0OO0OO0Oo is 2131099655 here but 2130968578 in R$attr.
 */
package androidx.appcompat;

public final class R$color {
    public static final int IIll11 = 2131099669;
    public static final int O0OO0OO0Oo = 2131099655;
    public static final int O0oO0oO0o = 2131099667;
    public static final int OO0O0O0o = 2131099666;
    public static final int OOO00O0OO = 2131099668;
    public static final int li111III = 2131099670;
    public static final int llllIIIIII11 = 2131099671;
}
