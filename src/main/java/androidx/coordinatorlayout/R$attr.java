package androidx.coordinatorlayout;

/**
 * Unit 'attr' definition class
 * File path: androidx.coordinatorlayout.R$attr
 */
public final class R$attr {

    /**
     * A compile-time constant, so callers keep the number they were compiled with.
     */
    public static final int attrValue2130968749 = 2130968749;
}
