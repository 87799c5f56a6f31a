/*
 * Holds integer positions and four ascending arrays of attribute ids, so that a value found at
 * some position in one array can be read back through a named constant. Each constant is only a
 * position, and it means something only next to the array it was counted against. Several
 * constants share a value but carry a different suffix, because the same position holds different
 * ids in different arrays. No methods exist, so nothing here depends on call order; only class
 * initialization sets the three constants that lack initializers.
 */
package androidx.constraintlayout.widget;

/**
 * All members are static, and the array values and positions are fixed. An id inserted anywhere
 * except at the end of an array shifts every later position by one, so every index constant
 * counted against that array past that point would need bumping.
 */
public final class R$styleable {
  // Attribute indices into the styleable arrays below.
  public static final int attrIndex0 = 0;
  
  /**
   * Shares position 0 with attrIndex0 and attrIndex0_3. Reusing one of them for another array
   * would still work, but only because the first entry is 16842948 in attrIdsAll, attrIdsMain and
   * attrIdsAndroid alike.
   */
  public static final int attrIndex0_2 = 0;
  
  /**
   * attrIdsAndroid has a single entry, so 0 is the only position that can be read from it without
   * an ArrayIndexOutOfBoundsException.
   */
  public static final int attrIndex0_3 = 0;
  
  public static final int attrIndex1 = 1;
  
  public static final int attrIndex10 = 10;
  
  public static final int attrIndex11 = 11;
  
  public static final int attrIndex12 = 12;
  
  public static final int attrIndex13 = 13;
  
  public static final int attrIndex13_2 = 13;
  
  public static final int attrIndex14 = 14;
  
  public static final int attrIndex14_2 = 14;
  
  public static final int attrIndex15 = 15;
  
  public static final int attrIndex15_2 = 15;
  
  public static final int attrIndex16 = 16;
  
  public static final int attrIndex16_2 = 16;
  
  public static final int attrIndex17 = 17;
  
  public static final int attrIndex17_2 = 17;
  
  public static final int attrIndex18 = 18;
  
  public static final int attrIndex18_2 = 18;
  
  public static final int attrIndex19 = 19;
  
  public static final int attrIndex19_2 = 19;
  
  public static final int attrIndex1_2 = 1;
  
  public static final int attrIndex1_3 = 1;
  
  public static final int attrIndex2 = 2;
  
  public static final int attrIndex20 = 20;
  
  public static final int attrIndex20_2 = 20;
  
  public static final int attrIndex21 = 21;
  
  public static final int attrIndex21_2 = 21;
  
  public static final int attrIndex22 = 22;
  
  public static final int attrIndex22_2 = 22;
  
  public static final int attrIndex23 = 23;
  
  public static final int attrIndex23_2 = 23;
  
  public static final int attrIndex24 = 24;
  
  public static final int attrIndex24_2 = 24;
  
  public static final int attrIndex25 = 25;
  
  public static final int attrIndex25_2 = 25;
  
  public static final int attrIndex26 = 26;
  
  public static final int attrIndex26_2 = 26;
  
  public static final int attrIndex27 = 27;
  
  public static final int attrIndex27_2 = 27;
  
  public static final int attrIndex28 = 28;
  
  public static final int attrIndex28_2 = 28;
  
  public static final int attrIndex29 = 29;
  
  public static final int attrIndex29_2 = 29;
  
  public static final int attrIndex2_2 = 2;
  
  public static final int attrIndex3 = 3;
  
  public static final int attrIndex30 = 30;
  
  public static final int attrIndex30_2 = 30;
  
  public static final int attrIndex31 = 31;
  
  public static final int attrIndex32 = 32;
  
  public static final int attrIndex33 = 33;
  
  public static final int attrIndex33_2 = 33;
  
  public static final int attrIndex34 = 34;
  
  public static final int attrIndex34_2 = 34;
  
  public static final int attrIndex35 = 35;
  
  public static final int attrIndex35_2 = 35;
  
  public static final int attrIndex36 = 36;
  
  public static final int attrIndex36_2 = 36;
  
  /**
   * Declared without an initializer and assigned in the static block below. That makes it a blank
   * final rather than a constant expression, so it cannot serve as a switch case label. Each read
   * also goes through the field at run time after class initialization, instead of being copied
   * into the reading class.
   */
  public static final int attrIndex37;
  
  public static final int attrIndex37_2 = 37;
  
  public static final int attrIndex38 = 38;
  
  public static final int attrIndex38_2 = 38;
  
  public static final int attrIndex39 = 39;
  
  public static final int attrIndex39_2 = 39;
  
  public static final int attrIndex3_2 = 3;
  
  public static final int attrIndex4 = 4;
  
  public static final int attrIndex40 = 40;
  
  public static final int attrIndex40_2 = 40;
  
  public static final int attrIndex41 = 41;
  
  public static final int attrIndex41_2 = 41;
  
  public static final int attrIndex42 = 42;
  
  public static final int attrIndex42_2 = 42;
  
  public static final int attrIndex43 = 43;
  
  public static final int attrIndex43_2 = 43;
  
  public static final int attrIndex44 = 44;
  
  public static final int attrIndex44_2 = 44;
  
  public static final int attrIndex45 = 45;
  
  public static final int attrIndex45_2 = 45;
  
  public static final int attrIndex46 = 46;
  
  public static final int attrIndex46_2 = 46;
  
  public static final int attrIndex47 = 47;
  
  public static final int attrIndex47_2 = 47;
  
  public static final int attrIndex48 = 48;
  
  public static final int attrIndex48_2 = 48;
  
  public static final int attrIndex49 = 49;
  
  public static final int attrIndex49_2 = 49;
  
  public static final int attrIndex4_2 = 4;
  
  public static final int attrIndex5 = 5;
  
  public static final int attrIndex50 = 50;
  
  public static final int attrIndex50_2 = 50;
  
  public static final int attrIndex51 = 51;
  
  public static final int attrIndex51_2 = 51;
  
  public static final int attrIndex52 = 52;
  
  public static final int attrIndex52_2 = 52;
  
  public static final int attrIndex53 = 53;
  
  public static final int attrIndex53_2 = 53;
  
  public static final int attrIndex54 = 54;
  
  public static final int attrIndex54_2 = 54;
  
  public static final int attrIndex55 = 55;
  
  public static final int attrIndex55_2 = 55;
  
  public static final int attrIndex56 = 56;
  
  public static final int attrIndex56_2 = 56;
  
  public static final int attrIndex57 = 57;
  
  public static final int attrIndex57_2 = 57;
  
  public static final int attrIndex58 = 58;
  
  public static final int attrIndex58_2 = 58;
  
  public static final int attrIndex59 = 59;
  
  public static final int attrIndex59_2 = 59;
  
  public static final int attrIndex5_2 = 5;
  
  /**
   * Blank final like attrIndex37, set to 6 in the static block. The same limits on switch labels
   * and run-time reads apply.
   */
  public static final int attrIndex6;
  
  /**
   * From here up to 79 there is no suffixed twin. The suffixed values stop at 59, which is the
   * last valid position in the 60-entry attrIdsMain.
   */
  public static final int attrIndex60 = 60;
  
  public static final int attrIndex61 = 61;
  
  public static final int attrIndex62 = 62;
  
  public static final int attrIndex63 = 63;
  
  public static final int attrIndex64 = 64;
  
  public static final int attrIndex65 = 65;
  
  public static final int attrIndex66 = 66;
  
  public static final int attrIndex67 = 67;
  
  public static final int attrIndex68 = 68;
  
  public static final int attrIndex69 = 69;
  
  public static final int attrIndex6_2 = 6;
  
  /**
   * Blank final, set to 7 in the static block. It has no suffixed twin, unlike attrIndex6 and
   * attrIndex8.
   */
  public static final int attrIndex7;
  
  public static final int attrIndex70 = 70;
  
  public static final int attrIndex71 = 71;
  
  public static final int attrIndex72 = 72;
  
  public static final int attrIndex73 = 73;
  
  public static final int attrIndex74 = 74;
  
  public static final int attrIndex75 = 75;
  
  public static final int attrIndex76 = 76;
  
  public static final int attrIndex77 = 77;
  
  public static final int attrIndex78 = 78;
  
  public static final int attrIndex79 = 79;
  
  public static final int attrIndex8 = 8;
  
  public static final int attrIndex8_2 = 8;
  
  public static final int attrIndex9 = 9;
  
  /**
   * Has eighty entries in ascending order, so valid positions run from 0 to 79, matching the
   * unsuffixed constants attrIndex0 through attrIndex79. For example, attrIdsAll[29] is 2130968679
   * and attrIdsAll[0] is 16842948.
   */
  public static final int[] attrIdsAll = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
      16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
      16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968636, 2130968679, 
      2130968732, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 
      2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 
      2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 
      2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 
      2130968911, 2130968912, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921 };
  
  /**
   * Has one entry, the same id that opens attrIdsAll and attrIdsMain.
   */
  public static final int[] attrIdsAndroid = new int[] { 16842948 };
  
  /**
   * Has two entries, at positions 0 and 1. Neither id appears in attrIdsAll or attrIdsMain, so
   * positions counted against those arrays do not carry over.
   */
  public static final int[] attrIdsExtra = new int[] { 2130968733, 2130968774 };
  
  /**
   * Has sixty entries in ascending order. It holds ids absent from attrIdsAll, such as 2130968731
   * and 2130968924, and lacks others that attrIdsAll has, such as 16842960. That is why shared ids
   * land at different positions: 2130968679 sits at 7 here but at 29 in attrIdsAll. A position
   * taken from one array therefore must not be used on the other.
   */
  public static final int[] attrIdsMain = new int[] { 
      16842948, 16843039, 16843040, 16843071, 16843072, 2130968635, 2130968636, 2130968679, 2130968731, 2130968732, 
      2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 
      2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 
      2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 
      2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 
      2130968912, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968924 };
  
  static {
    // Assigning these three values here, instead of in their declarations, keeps them from being
    // constant expressions. If they were moved to initializers, reading classes would copy the
    // values in directly and would stop seeing later changes until those classes were rebuilt.
    attrIndex37 = 37;
    attrIndex6 = 6;
    attrIndex7 = 7;
  }
}
