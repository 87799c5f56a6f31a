/*
 * Holds seven int arrays of attribute ids and nine int positions into such arrays, with no
 * methods. Nothing in the code ties an index constant to a particular array, so each index is only
 * correct when paired with the right array.
 */
package androidx.coordinatorlayout;

/**
 * Unit 'styleable' definition class
 * File path: androidx.coordinatorlayout.R$styleable
 */
public final class R$styleable {

    public static final int[] attrIds1 = {16843173, 16843551, 2130968617};

    public static final int[] attrIds2 = {2130968862, 2130969033};

    /**
     * Has seven entries, so positions 0 to 6 are valid; every index below is at most 6 and fits
     * here or in attrIds4.
     */
    public static final int[] attrIds3 = {16842931, 2130968867, 2130968868, 2130968869, 2130968913, 2130968922, 2130968923};

    public static final int[] attrIds4 = {2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811};

    public static final int[] attrIds5 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968803, 2130968812, 2130968813, 2130968814, 2130969134};

    public static final int[] attrIds6 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] attrIds7 = {16843173, 16844052};

    /**
     * Value 5 used against attrIds2 or attrIds7, which hold two entries each, would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int styleableIndex1 = 5;

    public static final int styleableIndex2 = 3;

    public static final int styleableIndex3 = 4;

    public static final int styleableIndex4 = 0;

    public static final int styleableIndex5 = 1;

    public static final int styleableIndex6 = 0;

    public static final int styleableIndex7 = 2;

    public static final int styleableIndex8 = 1;

    public static final int styleableIndex9 = 6;
}
