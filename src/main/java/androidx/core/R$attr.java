package androidx.core;

/**
 * Unit 'attr' definition class
 * File path: androidx.core.R$attr
 */
public final class R$attr {

    /**
     * This value is also the last entry of several attrIds arrays in this package.
     */
    public static final int attrValue2130968617 = 2130968617;

    public static final int attrValue2130968955 = 2130968955;
}
