/*
 * Holds five int constants from 2131820549 to 2131820890, inlined into whatever reads them.
 */
package androidx.appcompat;

public final class R$style {
    public static final int IIll11 = 2131820890;
    public static final int O0OO0OO0Oo = 2131820549;
    public static final int O0oO0oO0o = 2131820825;
    public static final int OO0O0O0o = 2131820706;
    public static final int OOO00O0OO = 2131820878;
}
