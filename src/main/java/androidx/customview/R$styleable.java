/*
 * Holds five int arrays of attribute ids with no methods. Their contents match the five arrays of
 * the asynclayoutinflater class entry for entry, but they are separate objects, so a change to one
 * list leaves the others as they are.
 */
package androidx.customview;

/**
 * Unit 'styleable' definition class
 * File path: androidx.customview.R$styleable
 */
public final class R$styleable {

    public static final int[] attrIds1 = {16843173, 16843551, 2130968617};

    public static final int[] attrIds2 = {2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811};

    public static final int[] attrIds3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968803, 2130968812, 2130968813, 2130968814, 2130969134};

    public static final int[] attrIds4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] attrIds5 = {16843173, 16844052};
}
