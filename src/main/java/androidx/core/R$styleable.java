/*
 * Holds six int arrays of attribute ids and thirty-four int positions into them, with no methods.
 * The positions are compile-time constants copied into reading classes, while the arrays are
 * shared objects whose elements any reader could change. Nothing here ties an index constant to
 * its array, and many constants share a value; 0, 1 and 2 each appear several times.
 */
package androidx.core;

/**
 * Unit 'styleable' definition class
 * File path: androidx.core.R$styleable
 */
public final class R$styleable {

    public static final int[] attrIds1 = {2130968982, 2130969007};

    public static final int[] attrIds2 = {16843173, 16843551, 2130968617};

    public static final int[] attrIds3 = {2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811};

    public static final int[] attrIds4 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968803, 2130968812, 2130968813, 2130968814, 2130969134};

    /**
     * With twelve entries this is the longest array here, and only it accepts indices 10 and 11,
     * since attrIds4 stops at 9.
     */
    public static final int[] attrIds5 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] attrIds6 = {16843173, 16844052};

    public static final int styleableIndex1 = 5;

    public static final int styleableIndex2 = 6;

    public static final int styleableIndex3 = 3;

    public static final int styleableIndex4 = 7;

    /**
     * Value 11 addresses the last slot of attrIds5, which holds 16844051.
     */
    public static final int styleableIndex5 = 11;

    public static final int styleableIndex6 = 4;

    public static final int styleableIndex7 = 7;

    public static final int styleableIndex8 = 9;

    public static final int styleableIndex9 = 6;

    public static final int styleableIndex10 = 2;

    public static final int styleableIndex11 = 2;

    public static final int styleableIndex12 = 2;

    public static final int styleableIndex13 = 3;

    /**
     * Value 10 is out of range for every array but attrIds5; attrIds4[10] would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int styleableIndex14 = 10;

    public static final int styleableIndex15 = 0;

    public static final int styleableIndex16 = 0;

    public static final int styleableIndex17 = 1;

    public static final int styleableIndex18 = 0;

    public static final int styleableIndex19 = 1;

    public static final int styleableIndex20 = 4;

    public static final int styleableIndex21 = 4;

    public static final int styleableIndex22 = 1;

    public static final int styleableIndex23 = 6;

    public static final int styleableIndex24 = 3;

    public static final int styleableIndex25 = 9;

    public static final int styleableIndex26 = 1;

    public static final int styleableIndex27 = 0;

    public static final int styleableIndex28 = 8;

    public static final int styleableIndex29 = 8;

    public static final int styleableIndex30 = 1;

    public static final int styleableIndex31 = 5;

    public static final int styleableIndex32 = 0;

    public static final int styleableIndex33 = 5;

    /**
     * This is the last index; 2 fits every array except attrIds1 and attrIds6, which have two
     * entries each.
     */
    public static final int styleableIndex34 = 2;
}
