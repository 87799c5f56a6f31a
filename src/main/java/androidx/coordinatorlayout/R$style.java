package androidx.coordinatorlayout;

/**
 * Unit 'style' definition class
 * File path: androidx.coordinatorlayout.R$style
 */
public final class R$style {

    /**
     * The name repeats the value; if the value changes, the name misleads.
     */
    public static final int styleValue2131821064 = 2131821064;
}
