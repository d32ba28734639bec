/*
 * Holds fixed lists of attribute ids as public static final int arrays, with no methods and no
 * state beyond the arrays. Each non-empty array lists its ids in ascending order without repeats.
 * An entry is identified only by its position, so inserting or removing an id shifts the index of
 * every later entry in that array. Many arrays are empty, some have identical contents and many
 * share ids, yet each field is its own array object. The final modifier fixes only the reference:
 * element values can still be overwritten, and every reader of that field sees such a write.
 */
package app.res.styleable;

/**
 * Attribute id arrays used to read styled attributes.
 */
public final class AttrStyleables {
    /**
     * Two ids, with 2130969101 at index 0 and 2130969107 at index 1.
     */
    public static final int[] styleableIds001 = {
        2130969101, 2130969107,
    };
    /**
     * Empty, so its length is 0: a loop over it runs zero times, and reading index 0 already
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableIds002 = {
    };
    /**
     * Single entry 16842931, the same id that sits at index 0 of styleableIds047 and
     * styleableIds079.
     */
    public static final int[] styleableIds003 = {
        16842931,
    };
    /**
     * Single entry 16843071, which also appears at index 9 of styleableIds043 and index 3 of
     * styleableIds149.
     */
    public static final int[] styleableIds004 = {
        16843071,
    };
    /**
     * Built with new int[0] rather than an empty initializer; both spellings yield a distinct
     * zero-length array and behave alike.
     */
    public static final int[] styleableIds005 = new int[0];
    public static final int[] styleableIds006 = {
        2130968653, 2130968660, 2130968804, 2130969069, 2130969504, 2130969604,
    };
    public static final int[] styleableIds007 = {
        2130968997, 2130969108,
    };
    public static final int[] styleableIds008 = {
    };
    /**
     * Same six ids in the same order as styleableIds135, but as a separate array, so a write to
     * one is not seen through the other.
     */
    public static final int[] styleableIds009 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    /**
     * Its second id, 16843161, also opens styleableIds011 and is the only entry of
     * styleableIds136.
     */
    public static final int[] styleableIds010 = {
        16842960, 16843161,
    };
    public static final int[] styleableIds011 = {
        16843161, 16843849, 16843850, 16843851,
    };
    public static final int[] styleableIds012 = {
    };
    public static final int[] styleableIds013 = {
        2130969489, 2130969490, 2130969492, 2130969493,
    };
    public static final int[] styleableIds014 = {
        2130969212, 2130969213,
    };
    public static final int[] styleableIds015 = {
        16843033, 2130969480, 2130969592, 2130969593,
    };
    public static final int[] styleableIds016 = {
        16843074, 2130969588, 2130969589, 2130969590,
    };
    public static final int[] styleableIds017 = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };
    public static final int[] styleableIds018 = {
    };
    public static final int[] styleableIds019 = {
    };
    /**
     * Thirteen consecutive ids from 2130968630 to 2130968642, so index i holds 2130968630 + i;
     * index 12, for example, gives 2130968642.
     */
    public static final int[] styleableIds020 = {
        2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636,
        2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642,
    };
    public static final int[] styleableIds021 = {
        2130968654, 2130968664, 2130968666, 2130969085, 2130969305, 2130969341, 2130969665,
    };
    public static final int[] styleableIds022 = {
    };
    public static final int[] styleableIds023 = {
    };
    public static final int[] styleableIds024 = {
    };
    public static final int[] styleableIds025 = {
    };
    public static final int[] styleableIds026 = {
    };
    public static final int[] styleableIds027 = {
        2130968617,
    };
    public static final int[] styleableIds028 = {
    };
    public static final int[] styleableIds029 = {
    };
    public static final int[] styleableIds030 = {
        2130968736, 2130968755, 2130968756, 2130968757, 2130969438, 2130969468, 2130969469,
    };
    /**
     * Four ids: 2130968777 and 2130968782 recur in styleableIds033, while 2130968781 and
     * 2130968787 are exactly the two values that styleableIds033 skips in its run from 2130968776
     * to 2130968791.
     */
    public static final int[] styleableIds031 = {
        2130968777, 2130968781, 2130968782, 2130968787,
    };
    /**
     * Eight consecutive ids from 2130968767 to 2130968774; 2130968775 is in neither this array nor
     * styleableIds033, which starts at 2130968776.
     */
    public static final int[] styleableIds032 = {
        2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773,
        2130968774,
    };
    /**
     * Fourteen entries, although its span from 2130968776 to 2130968791 covers sixteen values,
     * because two are left out.
     */
    public static final int[] styleableIds033 = {
        2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968782, 2130968783,
        2130968784, 2130968785, 2130968786, 2130968788, 2130968789, 2130968790, 2130968791,
    };
    /**
     * Fourteen consecutive ids from 2130968876 to 2130968889, so index i maps to 2130968876 + i.
     */
    public static final int[] styleableIds034 = {
        2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882,
        2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889,
    };
    public static final int[] styleableIds035 = {
        2130969103, 2130969105, 2130969106,
    };
    public static final int[] styleableIds036 = {
        2130968793, 2130968796,
    };
    public static final int[] styleableIds037 = {
        2130968794, 2130969297, 2130969439,
    };
    public static final int[] styleableIds038 = {
    };
    public static final int[] styleableIds039 = {
        2130969156, 2130969157,
    };
    /**
     * Three ids; the first, 16843173, also leads styleableIds066.
     */
    public static final int[] styleableIds040 = {
        16843173, 16843551, 2130968618,
    };
    public static final int[] styleableIds041 = {
        16843015, 2130968705, 2130968712, 2130968713,
    };
    public static final int[] styleableIds042 = {
    };
    /**
     * The largest array here, with 90 entries. The first fourteen run up to 16843840 and the
     * remaining 76 are the larger ids from 2130968668 upward. The run leaves out 2130969036, and
     * near its end it skips 2130969200, 2130969209 and 2130969210, which styleableIds047 holds. A
     * new id placed among the first fourteen would shift the index of all 76 later entries.
     */
    public static final int[] styleableIds043 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
        16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968668, 2130968669, 2130968670, 2130968733,
        2130968835, 2130968838, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029,
        2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969037, 2130969038, 2130969039,
        2130969040, 2130969041, 2130969150, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
        2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
        2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
        2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
        2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
        2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211,
    };
    public static final int[] styleableIds044 = {
        2130968840, 2130969387,
    };
    public static final int[] styleableIds045 = {
    };
    public static final int[] styleableIds046 = {
        2130969140, 2130969494,
    };
    /**
     * Seven ids. Apart from the leading 16842931, none of them appear in styleableIds043, and
     * three of them fill exactly the gaps near the end of that array's run.
     */
    public static final int[] styleableIds047 = {
        16842931, 2130969153, 2130969154, 2130969155, 2130969200, 2130969209, 2130969210,
    };
    /**
     * Thirty-two consecutive ids from 2130968890 to 2130968921, so the last index, 31, holds
     * 2130968890 + 31.
     */
    public static final int[] styleableIds048 = {
        2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896,
        2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905,
        2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914,
        2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
    };
    public static final int[] styleableIds049 = {
    };
    public static final int[] styleableIds050 = {
        2130968934, 2130969609, 2130969685,
    };
    public static final int[] styleableIds051 = {
    };
    public static final int[] styleableIds052 = {
        2130968807, 2130968976, 2130969007, 2130969076, 2130969449, 2130969453,
    };
    public static final int[] styleableIds053 = {
        2130968671, 2130968672,
    };
    public static final int[] styleableIds054 = {
    };
    /**
     * Its single id 2130968671 is also index 0 of styleableIds053.
     */
    public static final int[] styleableIds055 = {
        2130968671,
    };
    public static final int[] styleableIds056 = {
        2130969131, 2130969218,
    };
    public static final int[] styleableIds057 = {
        2130969043,
    };
    public static final int[] styleableIds058 = {
        2130969053,
    };
    /**
     * Seven consecutive ids from 2130969045 to 2130969051.
     */
    public static final int[] styleableIds059 = {
        2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051,
    };
    public static final int[] styleableIds060 = {
    };
    public static final int[] styleableIds061 = {
        2130969054,
    };
    public static final int[] styleableIds062 = {
        16843017, 16843264, 2130969057,
    };
    public static final int[] styleableIds063 = {
        16842755, 16842960, 16842961,
    };
    /**
     * Equals styleableIds063 with 16842960 removed, so 16842961 sits at index 1 here but at index
     * 2 there.
     */
    public static final int[] styleableIds064 = {
        16842755, 16842961,
    };
    public static final int[] styleableIds065 = {
    };
    public static final int[] styleableIds066 = {
        16843173, 16844052,
    };
    public static final int[] styleableIds067 = {
    };
    public static final int[] styleableIds068 = {
        2130969352, 2130969354, 2130969355,
    };
    public static final int[] styleableIds069 = {
    };
    public static final int[] styleableIds070 = {
    };
    /**
     * Each of these three fields gets its own zero-length array, so comparing any two of them with
     * == gives false.
     */
    public static final int[] styleableIds071 = new int[0];
    public static final int[] styleableIds072 = new int[0];
    public static final int[] styleableIds073 = new int[0];
    public static final int[] styleableIds074 = {
    };
    public static final int[] styleableIds075 = {
    };
    public static final int[] styleableIds076 = {
    };
    /**
     * From 2130969158 to 2130969208 its ids match those of styleableIds043, except that 2130969189
     * is left out; styleableIds116 holds that id. The array then ends with four ids above
     * 2130969300, none of which styleableIds043 has.
     */
    public static final int[] styleableIds077 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
        16843702, 2130968668, 2130968669, 2130968670, 2130968733, 2130968838, 2130969158, 2130969159, 2130969160,
        2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
        2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
        2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
        2130969188, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
        2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
        2130969208, 2130969306, 2130969310, 2130969313, 2130969317,
    };
    public static final int[] styleableIds078 = {
    };
    public static final int[] styleableIds079 = {
        16842931, 16842996, 16842997, 16843137,
    };
    public static final int[] styleableIds080 = {
        2130969099, 2130969104,
    };
    public static final int[] styleableIds081 = {
        16843436, 16843437,
    };
    public static final int[] styleableIds082 = {
        2130968764, 2130969096, 2130969097,
    };
    /**
     * Sixteen consecutive ids from 2130969240 to 2130969255.
     */
    public static final int[] styleableIds083 = {
        2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
        2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
    };
    public static final int[] styleableIds084 = {
    };
    public static final int[] styleableIds085 = {
        2130968655, 2130968656, 2130968657, 2130968658,
    };
    /**
     * Five consecutive ids from 2130969274 to 2130969278.
     */
    public static final int[] styleableIds086 = {
        2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
    };
    public static final int[] styleableIds087 = {
        16843296,
    };
    public static final int[] styleableIds088 = {
    };
    public static final int[] styleableIds089 = {
        2130968735, 2130969438, 2130969469,
    };
    public static final int[] styleableIds090 = {
    };
    public static final int[] styleableIds091 = {
    };
    public static final int[] styleableIds092 = {
    };
    /**
     * Same two ids as styleableIds094; 2130969662 alone also forms styleableIds140.
     */
    public static final int[] styleableIds093 = {
        2130968712, 2130969662,
    };
    public static final int[] styleableIds094 = {
        2130968712, 2130969662,
    };
    /**
     * Eleven consecutive ids from 2130969412 to 2130969422.
     */
    public static final int[] styleableIds095 = {
        2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
        2130969419, 2130969420, 2130969421, 2130969422,
    };
    public static final int[] styleableIds096 = {
        2130969440, 2130969443,
    };
    /**
     * Differs from styleableIds098 only at index 0 (16843958 here, 16842804 there); the entries at
     * indexes 1 and 2 are equal.
     */
    public static final int[] styleableIds097 = {
        16843958, 16844159, 2130969217,
    };
    public static final int[] styleableIds098 = {
        16842804, 16844159, 2130969217,
    };
    public static final int[] styleableIds099 = {
        2130968795, 2130969139,
    };
    public static final int[] styleableIds100 = {
        2130969336,
    };
    /**
     * Six ids; 16842960 at index 1 also appears in styleableIds010, styleableIds063,
     * styleableIds134 and styleableIds156.
     */
    public static final int[] styleableIds101 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };
    public static final int[] styleableIds102 = {
    };
    public static final int[] styleableIds103 = {
    };
    public static final int[] styleableIds104 = {
        2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
    };
    public static final int[] styleableIds105 = {
        2130968623, 2130968959, 2130969326, 2130969328, 2130969366, 2130969627,
    };
    public static final int[] styleableIds106 = {
        2130969344, 2130969347,
    };
    public static final int[] styleableIds107 = {
        2130968627, 2130968923, 2130969150, 2130969324, 2130969327, 2130969450,
    };
    public static final int[] styleableIds108 = {
        2130968940, 2130969151,
    };
    public static final int[] styleableIds109 = {
        2130969541, 2130969542, 2130969543,
    };
    public static final int[] styleableIds110 = {
    };
    public static final int[] styleableIds111 = {
        2130968792, 2130969540,
    };
    public static final int[] styleableIds112 = {
    };
    public static final int[] styleableIds113 = {
        16843126, 16843465, 2130969349,
    };
    public static final int[] styleableIds114 = {
        2130969488,
    };
    /**
     * Ten consecutive ids from 2130969264 to 2130969273.
     */
    public static final int[] styleableIds115 = {
        2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
        2130969271, 2130969272, 2130969273,
    };
    /**
     * Holds 2130969189, the one id that styleableIds077 drops from the run it shares with
     * styleableIds043.
     */
    public static final int[] styleableIds116 = {
        16842972, 16843551, 2130969189, 2130969327, 2130969667,
    };
    public static final int[] styleableIds117 = {
        2130969297,
    };
    public static final int[] styleableIds118 = {
        2130969315, 2130969664,
    };
    public static final int[] styleableIds119 = {
        2130969351, 2130969357,
    };
    public static final int[] styleableIds120 = {
    };
    public static final int[] styleableIds121 = {
        2130969635,
    };
    public static final int[] styleableIds122 = {
        2130969061, 2130969382, 2130969383, 2130969423, 2130969605,
    };
    public static final int[] styleableIds123 = {
        2130969109,
    };
    public static final int[] styleableIds124 = {
        2130968678,
    };
    public static final int[] styleableIds125 = {
    };
    /**
     * Thirteen consecutive ids from 2130969454 to 2130969466.
     */
    public static final int[] styleableIds126 = {
        2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460,
        2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
    };
    /**
     * Ten ids spanning 2130968859 to 2130968869, with only 2130968864 left out, so from index 5
     * onward each entry is one greater than a gap-free run would hold.
     */
    public static final int[] styleableIds127 = {
        2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968865, 2130968866,
        2130968867, 2130968868, 2130968869,
    };
    public static final int[] styleableIds128 = {
    };
    public static final int[] styleableIds129 = {
        2130968709, 2130968829, 2130969427,
    };
    public static final int[] styleableIds130 = {
    };
    public static final int[] styleableIds131 = {
        2130969472, 2130969473, 2130969474,
    };
    public static final int[] styleableIds132 = {
    };
    public static final int[] styleableIds133 = {
        16842930, 16843126, 16843131, 16843362, 2130969390,
    };
    public static final int[] styleableIds134 = {
        16842960, 2130968839,
    };
    /**
     * Element-wise equal to styleableIds009: Arrays.equals on the two returns true, while ==
     * returns false.
     */
    public static final int[] styleableIds135 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    public static final int[] styleableIds136 = {
        16843161,
    };
    public static final int[] styleableIds137 = {
        2130968943,
    };
    public static final int[] styleableIds138 = {
    };
    public static final int[] styleableIds139 = {
    };
    public static final int[] styleableIds140 = {
        2130969662,
    };
    public static final int[] styleableIds141 = {
        16842754, 16842994, 16843087,
    };
    /**
     * Twenty-six ids spanning 2130969513 to 2130969539, with only 2130969536 skipped, so the last
     * three indexes hold 2130969537 to 2130969539.
     */
    public static final int[] styleableIds142 = {
        2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519,
        2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528,
        2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969537, 2130969538,
        2130969539,
    };
    public static final int[] styleableIds143 = {
    };
    public static final int[] styleableIds144 = {
        2130969570,
    };
    public static final int[] styleableIds145 = {
    };
    public static final int[] styleableIds146 = {
        16842804, 2130968986, 2130968987,
    };
    public static final int[] styleableIds147 = {
        2130968629, 2130968765, 2130968955,
    };
    public static final int[] styleableIds148 = {
    };
    public static final int[] styleableIds149 = {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662,
    };
    /**
     * Eleven ids: nine consecutive from 16843552 to 16843560, then 16843770 and 16843840. The last
     * one also ends the first fourteen entries of styleableIds043.
     */
    public static final int[] styleableIds150 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840,
    };
    public static final int[] styleableIds151 = {
    };
    /**
     * Shares its first id, 2130968839, with index 1 of styleableIds134.
     */
    public static final int[] styleableIds152 = {
        2130968839, 2130969407, 2130969408, 2130969409, 2130969410,
    };
    public static final int[] styleableIds153 = {
        16842752, 16842970, 2130969353, 2130969356, 2130969574,
    };
    public static final int[] styleableIds154 = {
        16842964, 2130968662, 2130968663,
    };
    public static final int[] styleableIds155 = {
        16842948,
    };
    public static final int[] styleableIds156 = {
        16842960, 16842994, 16842995,
    };
    public static final int[] styleableIds157 = {
        2130968626, 2130968989, 2130969058, 2130969059,
    };
    /**
     * Eleven ids in two runs: 2130968714 to 2130968717, then 2130969257 to 2130969263.
     */
    public static final int[] styleableIds158 = {
        2130968714, 2130968715, 2130968716, 2130968717, 2130969257, 2130969258, 2130969259,
        2130969260, 2130969261, 2130969262, 2130969263,
    };
    /**
     * Ends at 2130969638, and styleableIds160 begins at 2130969639, so the two arrays together
     * cover every value from 2130969636 to 2130969651.
     */
    public static final int[] styleableIds159 = {
        2130969636, 2130969637, 2130969638,
    };
    /**
     * Thirteen consecutive ids from 2130969639 to 2130969651, so index i holds 2130969639 + i.
     */
    public static final int[] styleableIds160 = {
        2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645,
        2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651,
    };
}
