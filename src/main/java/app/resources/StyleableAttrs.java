/*
 * Holds 201 int constants, ATTR_001 to ATTR_201, and 26 int arrays, STYLEABLE_01 to STYLEABLE_26.
 * The constants have small values that repeat freely, while the arrays hold large values. Every
 * array lists its elements in strictly ascending order without repeats. Its values fall in two
 * bands, those near 16.8 million placed before those above 2.13 billion. Several arrays share
 * values, and STYLEABLE_10 also contains every LayoutIds constant. Nothing here computes or checks
 * the values. The ints are inlined into callers at compile time, while the arrays are built once
 * when the class initializes.
 */
package app.resources;

// Container of the app's styleable attributes.
public final class StyleableAttrs {
    /**
     * The constants run from 0 to 126 and many share a value, for example 0 in ATTR_007 and
     * ATTR_008. No value lies between 30 and 85, so apart from twelve larger constants every value
     * is at most 29.
     */
    public static final int ATTR_001 = 9;
    /**
     * ATTR_002 is one of the twelve values above 29, which are 86 and 116 to 126, each used once.
     * Only STYLEABLE_10, with 127 elements, has positions that high: STYLEABLE_10[123] is
     * 2130904442, while the same index on any other array here throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_002 = 123;
    public static final int ATTR_003 = 4;
    public static final int ATTR_004 = 20;
    public static final int ATTR_005 = 4;
    public static final int ATTR_006 = 3;
    public static final int ATTR_007 = 0;
    public static final int ATTR_008 = 0;
    public static final int ATTR_009 = 1;
    public static final int ATTR_010 = 11;
    public static final int ATTR_011 = 9;
    public static final int ATTR_012 = 7;
    public static final int ATTR_013 = 2;
    public static final int ATTR_014 = 7;
    public static final int ATTR_015 = 2;
    public static final int ATTR_016 = 14;
    public static final int ATTR_017 = 0;
    public static final int ATTR_018 = 1;
    public static final int ATTR_019 = 0;
    public static final int ATTR_020 = 17;
    public static final int ATTR_021 = 7;
    public static final int ATTR_022 = 16;
    public static final int ATTR_023 = 3;
    public static final int ATTR_024 = 2;
    public static final int ATTR_025 = 18;
    public static final int ATTR_026 = 3;
    public static final int ATTR_027 = 0;
    public static final int ATTR_028 = 8;
    public static final int ATTR_029 = 3;
    public static final int ATTR_030 = 3;
    public static final int ATTR_031 = 12;
    public static final int ATTR_032 = 1;
    public static final int ATTR_033 = 0;
    public static final int ATTR_034 = 4;
    public static final int ATTR_035 = 3;
    public static final int ATTR_036 = 4;
    /**
     * ATTR_037 is 28, the last index of the 29-element STYLEABLE_01, where it gives 2130904396.
     * The next value up, 29 as in ATTR_139, is past the end of STYLEABLE_01.
     */
    public static final int ATTR_037 = 28;
    public static final int ATTR_038 = 4;
    public static final int ATTR_039 = 1;
    public static final int ATTR_040 = 14;
    public static final int ATTR_041 = 6;
    public static final int ATTR_042 = 0;
    public static final int ATTR_043 = 1;
    public static final int ATTR_044 = 22;
    public static final int ATTR_045 = 3;
    public static final int ATTR_046 = 0;
    public static final int ATTR_047 = 3;
    public static final int ATTR_048 = 20;
    public static final int ATTR_049 = 5;
    public static final int ATTR_050 = 18;
    public static final int ATTR_051 = 10;
    public static final int ATTR_052 = 0;
    public static final int ATTR_053 = 2;
    public static final int ATTR_054 = 21;
    public static final int ATTR_055 = 21;
    public static final int ATTR_056 = 13;
    public static final int ATTR_057 = 15;
    public static final int ATTR_058 = 8;
    public static final int ATTR_059 = 0;
    public static final int ATTR_060 = 1;
    public static final int ATTR_061 = 14;
    public static final int ATTR_062 = 3;
    public static final int ATTR_063 = 1;
    public static final int ATTR_064 = 24;
    public static final int ATTR_065 = 2;
    public static final int ATTR_066 = 5;
    public static final int ATTR_067 = 0;
    /**
     * ATTR_068 is 122, which selects 2130904441 from STYLEABLE_10, four places before that array's
     * last element.
     */
    public static final int ATTR_068 = 122;
    public static final int ATTR_069 = 25;
    public static final int ATTR_070 = 1;
    public static final int ATTR_071 = 3;
    public static final int ATTR_072 = 10;
    public static final int ATTR_073 = 1;
    public static final int ATTR_074 = 26;
    public static final int ATTR_075 = 0;
    public static final int ATTR_076 = 23;
    public static final int ATTR_077 = 10;
    public static final int ATTR_078 = 22;
    public static final int ATTR_079 = 10;
    public static final int ATTR_080 = 5;
    public static final int ATTR_081 = 4;
    public static final int ATTR_082 = 2;
    public static final int ATTR_083 = 14;
    public static final int ATTR_084 = 13;
    public static final int ATTR_085 = 28;
    public static final int ATTR_086 = 9;
    public static final int ATTR_087 = 0;
    public static final int ATTR_088 = 4;
    public static final int ATTR_089 = 25;
    public static final int ATTR_090 = 0;
    public static final int ATTR_091 = 1;
    public static final int ATTR_092 = 12;
    public static final int ATTR_093 = 1;
    public static final int ATTR_094 = 12;
    public static final int ATTR_095 = 13;
    public static final int ATTR_096 = 13;
    public static final int ATTR_097 = 15;
    public static final int ATTR_098 = 0;
    public static final int ATTR_099 = 6;
    public static final int ATTR_100 = 124;
    public static final int ATTR_101 = 7;
    public static final int ATTR_102 = 0;
    public static final int ATTR_103 = 116;
    public static final int ATTR_104 = 7;
    public static final int ATTR_105 = 13;
    public static final int ATTR_106 = 11;
    public static final int ATTR_107 = 8;
    public static final int ATTR_108 = 1;
    public static final int ATTR_109 = 9;
    public static final int ATTR_110 = 1;
    public static final int ATTR_111 = 19;
    public static final int ATTR_112 = 27;
    public static final int ATTR_113 = 5;
    public static final int ATTR_114 = 2;
    public static final int ATTR_115 = 6;
    public static final int ATTR_116 = 17;
    public static final int ATTR_117 = 15;
    public static final int ATTR_118 = 2;
    public static final int ATTR_119 = 11;
    public static final int ATTR_120 = 4;
    public static final int ATTR_121 = 119;
    public static final int ATTR_122 = 2;
    public static final int ATTR_123 = 8;
    public static final int ATTR_124 = 12;
    public static final int ATTR_125 = 5;
    public static final int ATTR_126 = 13;
    /**
     * ATTR_127 is 126, the highest value in this class and exactly the last index of STYLEABLE_10.
     * STYLEABLE_10[126] is 2130904445, and any larger value would fall outside every array here.
     */
    public static final int ATTR_127 = 126;
    public static final int ATTR_128 = 120;
    public static final int ATTR_129 = 3;
    public static final int ATTR_130 = 0;
    public static final int ATTR_131 = 10;
    public static final int ATTR_132 = 5;
    public static final int ATTR_133 = 5;
    public static final int ATTR_134 = 4;
    public static final int ATTR_135 = 1;
    public static final int ATTR_136 = 3;
    public static final int ATTR_137 = 2;
    public static final int ATTR_138 = 12;
    /**
     * ATTR_139 is 29, the only constant with that value. Besides STYLEABLE_10, only the 30-element
     * STYLEABLE_23 reaches index 29, where it holds 2130904395.
     */
    public static final int ATTR_139 = 29;
    public static final int ATTR_140 = 22;
    public static final int ATTR_141 = 20;
    public static final int ATTR_142 = 14;
    public static final int ATTR_143 = 6;
    public static final int ATTR_144 = 0;
    public static final int ATTR_145 = 14;
    public static final int ATTR_146 = 10;
    public static final int ATTR_147 = 15;
    public static final int ATTR_148 = 2;
    public static final int ATTR_149 = 3;
    public static final int ATTR_150 = 4;
    public static final int ATTR_151 = 7;
    public static final int ATTR_152 = 19;
    /**
     * ATTR_153 is 86, the one value between 30 and 115; STYLEABLE_10[86] is 2130903707.
     */
    public static final int ATTR_153 = 86;
    public static final int ATTR_154 = 2;
    public static final int ATTR_155 = 15;
    public static final int ATTR_156 = 18;
    public static final int ATTR_157 = 118;
    public static final int ATTR_158 = 0;
    public static final int ATTR_159 = 125;
    public static final int ATTR_160 = 16;
    public static final int ATTR_161 = 4;
    public static final int ATTR_162 = 1;
    public static final int ATTR_163 = 9;
    public static final int ATTR_164 = 17;
    public static final int ATTR_165 = 0;
    public static final int ATTR_166 = 5;
    public static final int ATTR_167 = 8;
    public static final int ATTR_168 = 2;
    public static final int ATTR_169 = 1;
    public static final int ATTR_170 = 17;
    public static final int ATTR_171 = 3;
    public static final int ATTR_172 = 2;
    public static final int ATTR_173 = 2;
    public static final int ATTR_174 = 1;
    public static final int ATTR_175 = 0;
    public static final int ATTR_176 = 12;
    public static final int ATTR_177 = 6;
    public static final int ATTR_178 = 5;
    public static final int ATTR_179 = 3;
    public static final int ATTR_180 = 0;
    public static final int ATTR_181 = 1;
    public static final int ATTR_182 = 11;
    public static final int ATTR_183 = 0;
    public static final int ATTR_184 = 2;
    public static final int ATTR_185 = 5;
    public static final int ATTR_186 = 2;
    public static final int ATTR_187 = 2;
    public static final int ATTR_188 = 7;
    public static final int ATTR_189 = 117;
    public static final int ATTR_190 = 6;
    public static final int ATTR_191 = 11;
    public static final int ATTR_192 = 16;
    public static final int ATTR_193 = 1;
    public static final int ATTR_194 = 26;
    public static final int ATTR_195 = 7;
    public static final int ATTR_196 = 5;
    public static final int ATTR_197 = 4;
    public static final int ATTR_198 = 6;
    public static final int ATTR_199 = 27;
    public static final int ATTR_200 = 8;
    /**
     * ATTR_201 is 121, while ATTR_200 before it is 8. Values jump between neighbours like this
     * throughout, so the numbering of the names says nothing about their size.
     */
    public static final int ATTR_201 = 121;

    /**
     * STYLEABLE_01 has 29 elements, all above 2.13 billion. It shares five values with
     * STYLEABLE_04 and ten with STYLEABLE_23. Here and in every array below, final fixes only the
     * reference: the elements stay writable, and a stored change is seen by every reader.
     */
    public static final int[] STYLEABLE_01 = new int[]{2130903116, 2130903123, 2130903124, 2130903290, 2130903291,
            2130903292, 2130903293, 2130903294, 2130903295, 2130903331, 2130903347, 2130903348, 2130903372,
            2130903457, 2130903463, 2130903469, 2130903470, 2130903473, 2130903483, 2130903496, 2130903606,
            2130903683, 2130903729, 2130903736, 2130903737, 2130904297, 2130904300, 2130904386, 2130904396};
    /**
     * STYLEABLE_02 and STYLEABLE_03 each hold a single element, so index 0 is their only valid
     * position.
     */
    public static final int[] STYLEABLE_02 = new int[]{16842931};
    public static final int[] STYLEABLE_03 = new int[]{16843071};
    /**
     * Five of the six values in STYLEABLE_04 also occur in STYLEABLE_01; only 2130903238 is its
     * own.
     */
    public static final int[] STYLEABLE_04 = new int[]{2130903116, 2130903123, 2130903238, 2130903457, 2130904300,
            2130904396};
    /**
     * STYLEABLE_05 starts with 16842994, which STYLEABLE_26 also holds at index 1, followed by
     * seven large values.
     */
    public static final int[] STYLEABLE_05 = new int[]{16842994, 2130903170, 2130903171, 2130903594, 2130903595,
            2130903680, 2130904198, 2130904200};
    /**
     * STYLEABLE_06 and STYLEABLE_07 have the same shape, one small value followed by three large
     * ones, yet they share no element.
     */
    public static final int[] STYLEABLE_06 = new int[]{16843033, 2130904215, 2130904384, 2130904385};
    public static final int[] STYLEABLE_07 = new int[]{16843074, 2130904381, 2130904382, 2130904383};
    /**
     * Like STYLEABLE_15, STYLEABLE_08 holds only values near 16.8 million. Its first value,
     * 16842804, also starts STYLEABLE_09.
     */
    public static final int[] STYLEABLE_08 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    /**
     * STYLEABLE_09 has 21 elements. Four of its large values, 2130903438, 2130903447, 2130904339
     * and 2130904367, are exactly the large values that close STYLEABLE_22.
     */
    public static final int[] STYLEABLE_09 = new int[]{16842804, 2130903110, 2130903111, 2130903112, 2130903113,
            2130903114, 2130903356, 2130903357, 2130903358, 2130903359, 2130903361, 2130903362, 2130903363,
            2130903364, 2130903416, 2130903438, 2130903447, 2130903517, 2130903588, 2130904339, 2130904367};
    /**
     * STYLEABLE_10 is the longest array, with 127 elements at indexes 0 to 126: two values near
     * 16.8 million, then 125 large ones. Because its elements are kept ascending, a value inserted
     * here shifts the position of every element after it.
     */
    public static final int[] STYLEABLE_10 = new int[]{16842839, 16842926, 2130903056, 2130903057, 2130903058,
            2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
            2130903067, 2130903068, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075,
            2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903083,
            2130903084, 2130903085, 2130903086, 2130903087, 2130903088, 2130903092, 2130903093, 2130903094,
            2130903095, 2130903096, 2130903109, 2130903146, 2130903163, 2130903164, 2130903165, 2130903166,
            2130903167, 2130903172, 2130903173, 2130903200, 2130903207, 2130903260, 2130903261, 2130903262,
            2130903263, 2130903264, 2130903265, 2130903266, 2130903273, 2130903274, 2130903280, 2130903303,
            2130903344, 2130903345, 2130903346, 2130903349, 2130903351, 2130903366, 2130903367, 2130903369,
            2130903370, 2130903371, 2130903469, 2130903482, 2130903590, 2130903591, 2130903592, 2130903593,
            2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
            2130903604, 2130903707, 2130903708, 2130903709, 2130903728, 2130903730, 2130904150, 2130904152,
            2130904153, 2130904154, 2130904182, 2130904183, 2130904184, 2130904185, 2130904210, 2130904211,
            2130904307, 2130904350, 2130904352, 2130904353, 2130904354, 2130904356, 2130904357, 2130904358,
            2130904359, 2130904362, 2130904363, 2130904398, 2130904399, 2130904400, 2130904401, 2130904427,
            2130904436, 2130904437, 2130904438, 2130904439, 2130904440, 2130904441, 2130904442, 2130904443,
            2130904444, 2130904445};
    /**
     * STYLEABLE_11 holds only 2130903097, a value that STYLEABLE_10 skips, jumping from 2130903096
     * to 2130903109.
     */
    public static final int[] STYLEABLE_11 = new int[]{2130903097};
    public static final int[] STYLEABLE_12 = new int[]{16843015, 2130903168, 2130903174, 2130903175};
    /**
     * STYLEABLE_13 has nine elements. Its first, 16842927, also opens STYLEABLE_23, and 2130903348
     * also appears in STYLEABLE_01.
     */
    public static final int[] STYLEABLE_13 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903348,
            2130903350, 2130903655, 2130904194};
    /**
     * STYLEABLE_14 holds two consecutive values, 16843436 and 16843437.
     */
    public static final int[] STYLEABLE_14 = new int[]{16843436, 16843437};
    /**
     * All six values of STYLEABLE_15 are near 16.8 million, and five reappear in STYLEABLE_16.
     * Only 16843232 is missing there, where the run goes 16843230, 16843231, 16843233.
     */
    public static final int[] STYLEABLE_15 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * STYLEABLE_16 has 23 elements: 13 near 16.8 million, then 10 large ones.
     */
    public static final int[] STYLEABLE_16 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903069, 2130903089,
            2130903091, 2130903099, 2130903289, 2130903479, 2130903480, 2130903688, 2130904193, 2130904403};
    /**
     * STYLEABLE_17 has nine elements; its first, 16842926, is also element 1 of STYLEABLE_10.
     */
    public static final int[] STYLEABLE_17 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130903734, 2130904295};
    /**
     * STYLEABLE_18 shares 16843126 with STYLEABLE_21, while STYLEABLE_19 below holds only two
     * large values.
     */
    public static final int[] STYLEABLE_18 = new int[]{16843126, 16843465, 2130903695};
    public static final int[] STYLEABLE_19 = new int[]{2130903697, 2130903703};
    /**
     * STYLEABLE_20 has 17 elements, four small and 13 large. Its first, 16842970, also sits at
     * index 1 of STYLEABLE_24.
     */
    public static final int[] STYLEABLE_20 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903231,
            2130903281, 2130903339, 2130903453, 2130903481, 2130903518, 2130904147, 2130904148, 2130904180,
            2130904181, 2130904296, 2130904304, 2130904429};
    /**
     * STYLEABLE_21 has five elements; its last, 2130903729, also appears in STYLEABLE_01 and
     * STYLEABLE_23.
     */
    public static final int[] STYLEABLE_21 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903729};
    /**
     * STYLEABLE_22 has 16 elements, 12 of them near 16.8 million. The opening run from 16842901
     * skips 16842905, so 16842906 sits at index 4, not 5.
     */
    public static final int[] STYLEABLE_22 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903438, 2130903447, 2130904339,
            2130904367};
    /**
     * STYLEABLE_23 has 30 elements, indexes 0 to 29, making it the second longest array. Its
     * closing run goes from 2130904386 to 2130904388 with 2130904387 absent, then continues
     * unbroken to 2130904395.
     */
    public static final int[] STYLEABLE_23 = new int[]{16842927, 16843072, 2130903169, 2130903255, 2130903256,
            2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903606, 2130903607,
            2130903648, 2130903656, 2130903681, 2130903682, 2130903729, 2130904297, 2130904298, 2130904299,
            2130904386, 2130904388, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393, 2130904394,
            2130904395};
    /**
     * STYLEABLE_24 has five elements; its first, 16842752, is the smallest value in any array of
     * this class.
     */
    public static final int[] STYLEABLE_24 = new int[]{16842752, 16842970, 2130903699, 2130903702, 2130904369};
    public static final int[] STYLEABLE_25 = new int[]{16842964, 2130903125, 2130903126};
    /**
     * All three values of STYLEABLE_26 are near 16.8 million. 16842960 is shared with STYLEABLE_15
     * and STYLEABLE_16, and 16842994 with STYLEABLE_05.
     */
    public static final int[] STYLEABLE_26 = new int[]{16842960, 16842994, 16842995};

    /**
     * Declares the same empty public constructor Java would otherwise supply. Every field is
     * static, so an instance holds no state of its own.
     */
    public StyleableAttrs() {
    }
}
