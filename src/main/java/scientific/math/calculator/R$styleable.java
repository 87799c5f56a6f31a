/*
 * Holds public static final int arrays of constants and nothing else, so no code here reads,
 * combines or checks them. Each array is filled by its own initializer when the class is
 * initialized. Within every array the values run in ascending order. That puts the smaller
 * numbers, all below 17000000, ahead of the larger ones, all above 2130968000. Many values recur
 * across several arrays, so changing one number in one group leaves its copies in other groups
 * untouched.
 */
package scientific.math.calculator;

/**
 * Only the array references are final; their elements stay writable, so a store into any element
 * changes what every reader of that array sees afterwards.
 */
public final class R$styleable
{
    /**
     * Twenty-nine entries, all in the larger range; the run 2130968735 to 2130968740 also appears
     * in attrIdsGroup84, and five values recur in attrIdsGroup50.
     */
    public static final int[] attrIdsGroup01 =
            {
                    2130968628, 2130968629, 2130968630, 2130968735, 2130968736, 2130968737,
                    2130968738, 2130968739, 2130968740, 2130968755, 2130968761, 2130968762, 2130968773, 2130968819, 2130968824,
                    2130968831, 2130968832, 2130968834, 2130968846, 2130968856, 2130968941, 2130968953, 2130968974, 2130968978,
                    2130968979, 2130969039, 2130969042, 2130969113, 2130969123
            };
    /**
     * A single value, 16842931, which also opens attrIdsGroup36 and attrIdsGroup52.
     */
    public static final int[] attrIdsGroup02 =
            {
                    16842931
            };
    /**
     * A single value, 16843071, which also appears inside attrIdsGroup25, attrIdsGroup32 and
     * attrIdsGroup34.
     */
    public static final int[] attrIdsGroup03 =
            {
                    16843071
            };
    /**
     * Length is zero, so a loop over it runs no iterations and any index access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsGroup04 = new int[0];

    /**
     * Declared between attrIdsGroup04 and attrIdsGroup06, and the class has no attrIdsGroup05;
     * five of its six values also occur in attrIdsGroup01, but 2130968712 does not.
     */
    public static final int[] attrIdsGroup50 =
            {
                    2130968628, 2130968629, 2130968712, 2130968819, 2130969042, 2130969123
            };
    public static final int[] attrIdsGroup06 =
            {
                    2130968780, 2130968847
            };
    /**
     * Eight entries: one value from the smaller range, 16842994, followed by seven from the larger
     * range.
     */
    public static final int[] attrIdsGroup07 =
            {
                    16842994, 2130968665, 2130968666, 2130968932, 2130968933, 2130968950,
                    2130969012, 2130969016
            };
    /**
     * Holds the same six values in the same order as attrIdsGroup76, yet the two initializers
     * create separate array objects, so comparing them with == gives false and writing to one
     * leaves the other unchanged.
     */
    public static final int[] attrIdsGroup08 =
            {
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
    /**
     * 16843161 here is shared with attrIdsGroup10, where it comes first, and with attrIdsGroup77,
     * where it is the only entry.
     */
    public static final int[] attrIdsGroup09 =
            {
                    16842960, 16843161
            };
    public static final int[] attrIdsGroup10 =
            {
                    16843161, 16843849, 16843850, 16843851
            };
    public static final int[] attrIdsGroup11 =
            {
                    16842964, 16843919, 16844096, 2130968773, 2130968781, 2130968927
            };
    public static final int[] attrIdsGroup12 =
            {
                    2130969029, 2130969030, 2130969031, 2130969032
            };
    public static final int[] attrIdsGroup13 =
            {
                    2130968925, 2130968926
            };
    public static final int[] attrIdsGroup14 =
            {
                    16843033, 2130969026, 2130969111, 2130969112
            };
    public static final int[] attrIdsGroup15 =
            {
                    16843074, 2130969108, 2130969109, 2130969110
            };
    public static final int[] attrIdsGroup16 =
            {
                    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };
    public static final int[] attrIdsGroup17 =
            {
                    16842804, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626,
                    2130968801, 2130968804, 2130968864, 2130968928, 2130969076
            };
    /**
     * The longest array, at 121 entries: two smaller values lead, then the larger ones climb with
     * gaps, for example 2130968588 jumps to 2130968590, and the skipped 2130968589 is found in
     * attrIdsGroup60.
     */
    public static final int[] attrIdsGroup18 =
            {
                    16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
                    2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                    2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                    2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609,
                    2130968612, 2130968613, 2130968614, 2130968615, 2130968621, 2130968644, 2130968659, 2130968660, 2130968661,
                    2130968662, 2130968663, 2130968668, 2130968669, 2130968680, 2130968685, 2130968718, 2130968719, 2130968720,
                    2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968729, 2130968747, 2130968758,
                    2130968759, 2130968760, 2130968763, 2130968765, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772,
                    2130968831, 2130968845, 2130968930, 2130968931, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
                    2130968939, 2130968940, 2130968962, 2130968963, 2130968964, 2130968973, 2130968975, 2130968983, 2130968984,
                    2130968985, 2130968986, 2130969003, 2130969004, 2130969005, 2130969006, 2130969023, 2130969024, 2130969047,
                    2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093, 2130969094, 2130969095, 2130969098,
                    2130969099, 2130969125, 2130969126, 2130969127, 2130969128, 2130969139, 2130969141, 2130969142, 2130969143,
                    2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150
            };
    /**
     * A single value, 2130968988, also present in attrIdsGroup64.
     */
    public static final int[] attrIdsGroup19 =
            {
                    2130968988
            };
    public static final int[] attrIdsGroup20 =
            {
                    2130968631, 2130968789, 2130968790, 2130968791, 2130968792, 2130968825
            };
    /**
     * Shares 2130968773, 2130968850, 2130968855, 2130968861 and 2130968949 with attrIdsGroup62,
     * while each array also holds values the other lacks.
     */
    public static final int[] attrIdsGroup21 =
            {
                    2130968773, 2130968850, 2130968852, 2130968854, 2130968855, 2130968859,
                    2130968860, 2130968861, 2130968863, 2130968949
            };
    public static final int[] attrIdsGroup22 =
            {
                    2130968638, 2130968639, 2130968641, 2130968642
            };
    public static final int[] attrIdsGroup23 =
            {
                    2130968616
            };
    public static final int[] attrIdsGroup24 =
            {
                    2130968982, 2130969007
            };
    /**
     * Thirteen entries opening with 16843071 and 16843072, a pair that attrIdsGroup32 and
     * attrIdsGroup34 also contain.
     */
    public static final int[] attrIdsGroup25 =
            {
                    16843071, 16843072, 2130968672, 2130968673, 2130968674, 2130968675,
                    2130968676, 2130968677, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745
            };
    /**
     * Thirty-four entries: five smaller values, then twenty-nine larger ones ending at 2130969102.
     */
    public static final int[] attrIdsGroup26 =
            {
                    16842804, 16842923, 16843039, 16843087, 16843237, 2130968682,
                    2130968683, 2130968684, 2130968686, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130968693,
                    2130968694, 2130968695, 2130968700, 2130968701, 2130968702, 2130968705, 2130968706, 2130968707, 2130968708,
                    2130968709, 2130968710, 2130968711, 2130968823, 2130968835, 2130968839, 2130968991, 2130969010, 2130969100,
                    2130969102
            };
    public static final int[] attrIdsGroup27 =
            {
                    2130968681, 2130968696, 2130968697, 2130968698, 2130969017,
                    2130969018
            };
    public static final int[] attrIdsGroup28 =
            {
                    2130968715, 2130968716, 2130968746, 2130968782, 2130968783,
                    2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968993, 2130968995, 2130969034, 2130969113,
                    2130969114, 2130969124
            };
    public static final int[] attrIdsGroup29 =
            {
                    2130968870, 2130968871
            };
    public static final int[] attrIdsGroup30 =
            {
                    16843173, 16843551, 2130968617
            };
    public static final int[] attrIdsGroup31 =
            {
                    16843015, 2130968670, 2130968671
            };
    /**
     * Sixty entries whose larger-range part largely matches attrIdsGroup34; 2130968731 and
     * 2130968924 occur here but not in attrIdsGroup34.
     */
    public static final int[] attrIdsGroup32 =
            {
                    16842948, 16843039, 16843040, 16843071, 16843072, 2130968635,
                    2130968636, 2130968679, 2130968731, 2130968732, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876,
                    2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885,
                    2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894,
                    2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903,
                    2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912,
                    2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968924
            };
    public static final int[] attrIdsGroup33 =
            {
                    2130968733, 2130968774
            };
    /**
     * Eighty entries, twenty-seven from the smaller range and fifty-three from the larger, the
     * latter running nearly unbroken from 2130968872 to 2130968921 with only 2130968913 absent.
     */
    public static final int[] attrIdsGroup34 =
            {
                    16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                    16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968635, 2130968636, 2130968679, 2130968732, 2130968872, 2130968873, 2130968874, 2130968875,
                    2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884,
                    2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893,
                    2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902,
                    2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911,
                    2130968912, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921
            };
    public static final int[] attrIdsGroup35 =
            {
                    2130968862, 2130969033
            };
    public static final int[] attrIdsGroup36 =
            {
                    16842931, 2130968867, 2130968868, 2130968869, 2130968913,
                    2130968922, 2130968923
            };
    public static final int[] attrIdsGroup37 =
            {
                    2130968610, 2130968611, 2130968634, 2130968658, 2130968970,
                    2130968971, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969130, 2130969135
            };
    /**
     * The same two values that open attrIdsGroup57, held in a separate array object.
     */
    public static final int[] attrIdsGroup38 =
            {
                    2130968647, 2130968648
            };
    public static final int[] attrIdsGroup39 =
            {
                    2130968619, 2130968620, 2130968633, 2130968717, 2130968766,
                    2130968816, 2130969022, 2130969104
            };
    public static final int[] attrIdsGroup40 =
            {
                    2130968631, 2130968632, 2130968643, 2130968773, 2130968793,
                    2130968794, 2130968823, 2130968833, 2130968947, 2130968977, 2130968991, 2130969010, 2130969136
            };
    public static final int[] attrIdsGroup41 =
            {
                    2130968637
            };
    public static final int[] attrIdsGroup42 =
            {
                    2130968857, 2130968929
            };
    public static final int[] attrIdsGroup43 =
            {
                    2130968805, 2130968806, 2130968807, 2130968808, 2130968809,
                    2130968810, 2130968811
            };
    public static final int[] attrIdsGroup44 =
            {
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130968803,
                    2130968812, 2130968813, 2130968814, 2130969134
            };
    public static final int[] attrIdsGroup45 =
            {
                    16843017, 16843264, 2130968815
            };
    public static final int[] attrIdsGroup46 =
            {
                    16842755, 16842960, 16842961
            };
    /**
     * Matches attrIdsGroup46 with its middle value, 16842960, left out.
     */
    public static final int[] attrIdsGroup47 =
            {
                    16842755, 16842961
            };
    /**
     * All twelve entries come from the smaller range, with no larger value at all.
     */
    public static final int[] attrIdsGroup48 =
            {
                    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
            };
    public static final int[] attrIdsGroup49 =
            {
                    16843173, 16844052
            };
    /**
     * Declared between attrIdsGroup49 and attrIdsGroup51, where the number 50 would fall in
     * sequence, while attrIdsGroup50 itself sits near the top; its one value, 16842948, opens
     * attrIdsGroup32, attrIdsGroup34 and attrIdsGroup68 and is the second entry of attrIdsGroup51.
     */
    public static final int[] attrIdsGroup88 =
            {
                    16842948
            };
    public static final int[] attrIdsGroup51 =
            {
                    16842927, 16842948, 16843046, 16843047, 16843048, 2130968762,
                    2130968764, 2130968948, 2130969009
            };
    public static final int[] attrIdsGroup52 =
            {
                    16842931, 16842996, 16842997, 16843137
            };
    public static final int[] attrIdsGroup53 =
            {
                    16843436, 16843437
            };
    public static final int[] attrIdsGroup54 =
            {
                    2130968704, 2130968843, 2130968844
            };
    /**
     * Sixteen entries; its last two, 2130969035 and 2130969036, form the whole of attrIdsGroup56.
     */
    public static final int[] attrIdsGroup55 =
            {
                    16843191, 16843192, 16843193, 16843194, 2130968631, 2130968632,
                    2130968750, 2130968834, 2130968836, 2130968837, 2130968838, 2130968840, 2130968841, 2130968991, 2130969035,
                    2130969036
            };
    public static final int[] attrIdsGroup56 =
            {
                    2130969035, 2130969036
            };
    /**
     * Thirty-two entries, all in the larger range, beginning with the pair held alone in
     * attrIdsGroup38.
     */
    public static final int[] attrIdsGroup57 =
            {
                    2130968647, 2130968648, 2130968689, 2130968699, 2130968703, 2130968718,
                    2130968719, 2130968725, 2130968726, 2130968728, 2130968772, 2130968802, 2130968943, 2130968944, 2130968954,
                    2130968994, 2130969019, 2130969071, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
                    2130969083, 2130969084, 2130969085, 2130969086, 2130969091, 2130969096, 2130969097, 2130969101
            };
    public static final int[] attrIdsGroup58 =
            {
                    2130968777, 2130969075
            };
    public static final int[] attrIdsGroup59 =
            {
                    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
            };
    /**
     * Twenty-three entries, thirteen smaller and ten larger; it includes 2130968589, the value
     * missing from the run in attrIdsGroup18.
     */
    public static final int[] attrIdsGroup60 =
            {
                    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968618,
                    2130968734, 2130968840, 2130968841, 2130968956, 2130969008, 2130969129
            };
    public static final int[] attrIdsGroup61 =
            {
                    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                    2130968976, 2130969037
            };
    public static final int[] attrIdsGroup62 =
            {
                    16842964, 16842973, 16843039, 2130968773, 2130968818, 2130968850,
                    2130968851, 2130968853, 2130968855, 2130968858, 2130968861, 2130968949
            };
    /**
     * Every one of these six values also occurs in attrIdsGroup64.
     */
    public static final int[] attrIdsGroup63 =
            {
                    2130968748, 2130968800, 2130968987, 2130968990, 2130969013,
                    2130969014
            };
    /**
     * Sixteen entries containing all of attrIdsGroup63 together with 2130968988, the lone value of
     * attrIdsGroup19.
     */
    public static final int[] attrIdsGroup64 =
            {
                    2130968627, 2130968748, 2130968757, 2130968800, 2130968826, 2130968827, 2130968972,
                    2130968987, 2130968988, 2130968990, 2130969013, 2130969014, 2130969015, 2130969044, 2130969137, 2130969138
            };
    public static final int[] attrIdsGroup65 =
            {
                    16843126, 16843465, 2130968957
            };
    public static final int[] attrIdsGroup66 =
            {
                    2130969028
            };
    public static final int[] attrIdsGroup67 =
            {
                    2130968958, 2130968961
            };
    public static final int[] attrIdsGroup68 =
            {
                    16842948, 16842993, 2130968795, 2130968796, 2130968797, 2130968798,
                    2130968799, 2130968866, 2130968989, 2130969021, 2130969027
            };
    public static final int[] attrIdsGroup69 =
            {
                    2130968848
            };
    public static final int[] attrIdsGroup70 =
            {
                    2130968640
            };
    public static final int[] attrIdsGroup71 =
            {
                    16842970, 16843039, 16843296, 16843364, 2130968705, 2130968730, 2130968756,
                    2130968817, 2130968842, 2130968865, 2130968980, 2130968981, 2130969001, 2130969002, 2130969038, 2130969043,
                    2130969140
            };
    public static final int[] attrIdsGroup72 =
            {
                    2130968667, 2130968727, 2130968992
            };
    public static final int[] attrIdsGroup73 =
            {
                    2130969019, 2130969020
            };
    public static final int[] attrIdsGroup74 =
            {
                    16843039, 2130968773, 2130968945
            };
    public static final int[] attrIdsGroup75 =
            {
                    16842930, 16843126, 16843131, 16843362, 2130968974
            };
    /**
     * Same contents and order as attrIdsGroup08, but a distinct array object.
     */
    public static final int[] attrIdsGroup76 =
            {
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
    /**
     * A single value, 16843161, shared with attrIdsGroup09 and attrIdsGroup10.
     */
    public static final int[] attrIdsGroup77 =
            {
                    16843161
            };
    public static final int[] attrIdsGroup78 =
            {
                    16843044, 16843045, 16843074, 2130969011, 2130969025, 2130969045, 2130969046,
                    2130969048, 2130969105, 2130969106, 2130969107, 2130969131, 2130969132, 2130969133
            };
    public static final int[] attrIdsGroup79 =
            {
                    16842754, 16842994, 16843087
            };
    /**
     * Twenty-five consecutive larger values from 2130969049 to 2130969074, with one gap:
     * 2130969071 is skipped and appears instead in attrIdsGroup57.
     */
    public static final int[] attrIdsGroup80 =
            {
                    2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
                    2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
                    2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074
            };
    public static final int[] attrIdsGroup81 =
            {
                    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 2130968804, 2130969076
            };
    /**
     * Twenty-eight entries: two smaller values, then twenty-six larger ones beginning with the
     * consecutive run 2130968649 to 2130968657.
     */
    public static final int[] attrIdsGroup82 =
            {
                    16842906, 16843088, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653,
                    2130968654, 2130968655, 2130968656, 2130968657, 2130968751, 2130968752, 2130968753, 2130968754, 2130968778,
                    2130968779, 2130968820, 2130968821, 2130968822, 2130968828, 2130968829, 2130968830, 2130968965, 2130968966,
                    2130968967, 2130968968, 2130968969
            };
    public static final int[] attrIdsGroup83 =
            {
                    16842804, 2130968775, 2130968776
            };
    /**
     * Twenty-nine entries, two smaller and twenty-seven larger, including the same 2130968735 to
     * 2130968740 run that attrIdsGroup01 holds.
     */
    public static final int[] attrIdsGroup84 =
            {
                    16842927, 16843072, 2130968664, 2130968713, 2130968714, 2130968735, 2130968736,
                    2130968737, 2130968738, 2130968739, 2130968740, 2130968941, 2130968942, 2130968946, 2130968951, 2130968952,
                    2130968974, 2130969039, 2130969040, 2130969041, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118,
                    2130969119, 2130969120, 2130969121, 2130969122
            };
    public static final int[] attrIdsGroup85 =
            {
                    16842752, 16842970, 2130968959, 2130968960, 2130969103
            };
    public static final int[] attrIdsGroup86 =
            {
                    16842964, 2130968631, 2130968632
            };
    public static final int[] attrIdsGroup87 =
            {
                    16842960, 16842994, 16842995
            };
}
