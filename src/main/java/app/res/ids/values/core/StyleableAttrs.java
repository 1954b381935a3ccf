/*
 * Holds two kinds of fixed data in one class: scalar int constants whose values all lie between 0
 * and 61, and int arrays whose elements are large numbers listed in strictly ascending order
 * within each array. The scalars are compile-time constants, so javac copies their values into any
 * class that reads them. The arrays are built once when the class is initialized, and every access
 * returns that same array object. Nothing here computes or checks values, so every rule a
 * maintainer must keep comes from how the values relate to one another.
 */
package app.res.ids.values.core;

/**
 * Marked final so it cannot be subclassed; every member is static, so no instance is needed to
 * read any of them.
 */
public final class StyleableAttrs {
    /**
     * Because each scalar is a compile-time constant, editing a value here reaches only classes
     * compiled afterwards; a class compiled earlier keeps the old number it copied in.
     */
    public static final int ATTR_1 = 9;
    public static final int ATTR_2 = 7;
    public static final int ATTR_3 = 1;
    public static final int ATTR_4 = 5;
    public static final int ATTR_5 = 43;
    public static final int ATTR_6 = 26;
    /**
     * Scalar values are not unique: ATTR_7, ATTR_8, ATTR_18 and ATTR_19 all hold 0, so code cannot
     * tell them apart at run time, and javac rejects two of them as case labels in the same switch
     * because the labels would be duplicates.
     */
    public static final int ATTR_7 = 0;
    public static final int ATTR_8 = 0;
    public static final int ATTR_9 = 6;
    public static final int ATTR_10 = 27;
    public static final int ATTR_11 = 33;
    public static final int ATTR_12 = 19;
    public static final int ATTR_13 = 24;
    public static final int ATTR_14 = 4;
    public static final int ATTR_15 = 2;
    public static final int ATTR_16 = 14;
    public static final int ATTR_17 = 7;
    public static final int ATTR_18 = 0;
    public static final int ATTR_19 = 0;
    public static final int ATTR_20 = 14;
    public static final int ATTR_21 = 7;
    public static final int ATTR_22 = 7;
    public static final int ATTR_23 = 2;
    public static final int ATTR_24 = 0;
    public static final int ATTR_25 = 0;
    public static final int ATTR_26 = 1;
    public static final int ATTR_27 = 50;
    public static final int ATTR_28 = 55;
    public static final int ATTR_29 = 0;
    public static final int ATTR_30 = 16;
    public static final int ATTR_31 = 0;
    public static final int ATTR_32 = 11;
    public static final int ATTR_33 = 10;
    public static final int ATTR_34 = 2;
    public static final int ATTR_35 = 23;
    public static final int ATTR_36 = 1;
    public static final int ATTR_37 = 19;
    public static final int ATTR_38 = 7;
    public static final int ATTR_39 = 2;
    public static final int ATTR_40 = 2;
    /**
     * ATTR_41 holds 60 and ATTR_198 holds 61, the two largest scalars. 61 is one less than the 62
     * entries of ATTR_ARRAY_25, so every scalar would be a valid index into that array. For
     * shorter arrays only small scalars stay in range: 60 used on the 41-entry ATTR_ARRAY_4 would
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_41 = 60;
    public static final int ATTR_42 = 1;
    public static final int ATTR_43 = 12;
    public static final int ATTR_44 = 6;
    public static final int ATTR_45 = 6;
    public static final int ATTR_46 = 18;
    public static final int ATTR_47 = 13;
    public static final int ATTR_48 = 9;
    public static final int ATTR_49 = 9;
    public static final int ATTR_50 = 0;
    public static final int ATTR_51 = 4;
    public static final int ATTR_52 = 21;
    public static final int ATTR_53 = 10;
    public static final int ATTR_54 = 1;
    public static final int ATTR_55 = 9;
    public static final int ATTR_56 = 1;
    public static final int ATTR_57 = 14;
    public static final int ATTR_58 = 4;
    public static final int ATTR_59 = 23;
    public static final int ATTR_60 = 21;
    public static final int ATTR_61 = 25;
    public static final int ATTR_62 = 48;
    public static final int ATTR_63 = 0;
    public static final int ATTR_64 = 19;
    public static final int ATTR_65 = 1;
    public static final int ATTR_66 = 0;
    public static final int ATTR_67 = 59;
    public static final int ATTR_68 = 13;
    public static final int ATTR_69 = 1;
    public static final int ATTR_70 = 3;
    public static final int ATTR_71 = 15;
    public static final int ATTR_72 = 5;
    public static final int ATTR_73 = 25;
    public static final int ATTR_74 = 5;
    public static final int ATTR_75 = 20;
    public static final int ATTR_76 = 1;
    public static final int ATTR_77 = 2;
    public static final int ATTR_78 = 10;
    public static final int ATTR_79 = 49;
    public static final int ATTR_80 = 6;
    public static final int ATTR_81 = 8;
    public static final int ATTR_82 = 0;
    public static final int ATTR_83 = 3;
    public static final int ATTR_84 = 3;
    public static final int ATTR_85 = 7;
    public static final int ATTR_86 = 3;
    public static final int ATTR_87 = 56;
    public static final int ATTR_88 = 8;
    public static final int ATTR_89 = 4;
    public static final int ATTR_90 = 2;
    public static final int ATTR_91 = 1;
    public static final int ATTR_92 = 0;
    public static final int ATTR_93 = 14;
    public static final int ATTR_94 = 22;
    public static final int ATTR_95 = 13;
    public static final int ATTR_96 = 11;
    public static final int ATTR_97 = 1;
    public static final int ATTR_98 = 6;
    public static final int ATTR_99 = 6;
    public static final int ATTR_100 = 40;
    public static final int ATTR_101 = 41;
    public static final int ATTR_102 = 8;
    public static final int ATTR_103 = 2;
    public static final int ATTR_104 = 3;
    public static final int ATTR_105 = 18;
    public static final int ATTR_106 = 0;
    public static final int ATTR_107 = 16;
    public static final int ATTR_108 = 3;
    public static final int ATTR_109 = 1;
    public static final int ATTR_110 = 3;
    public static final int ATTR_111 = 2;
    public static final int ATTR_112 = 17;
    public static final int ATTR_113 = 9;
    public static final int ATTR_114 = 16;
    public static final int ATTR_115 = 0;
    public static final int ATTR_116 = 29;
    public static final int ATTR_117 = 2;
    public static final int ATTR_118 = 2;
    public static final int ATTR_119 = 20;
    public static final int ATTR_120 = 1;
    public static final int ATTR_121 = 5;
    public static final int ATTR_122 = 5;
    public static final int ATTR_123 = 32;
    public static final int ATTR_124 = 5;
    public static final int ATTR_125 = 0;
    public static final int ATTR_126 = 2;
    public static final int ATTR_127 = 20;
    public static final int ATTR_128 = 19;
    public static final int ATTR_129 = 3;
    public static final int ATTR_130 = 17;
    public static final int ATTR_131 = 38;
    /**
     * Scalars of 41 or more, like the 44 here, are out of range for every array except
     * ATTR_ARRAY_25, because it is the only array with more than 41 entries.
     */
    public static final int ATTR_132 = 44;
    public static final int ATTR_133 = 5;
    public static final int ATTR_134 = 23;
    public static final int ATTR_135 = 3;
    public static final int ATTR_136 = 0;
    public static final int ATTR_137 = 29;
    public static final int ATTR_138 = 51;
    public static final int ATTR_139 = 1;
    public static final int ATTR_140 = 6;
    public static final int ATTR_141 = 15;
    public static final int ATTR_142 = 22;
    public static final int ATTR_143 = 4;
    public static final int ATTR_144 = 10;
    public static final int ATTR_145 = 0;
    public static final int ATTR_146 = 13;
    public static final int ATTR_147 = 3;
    public static final int ATTR_148 = 42;
    public static final int ATTR_149 = 35;
    public static final int ATTR_150 = 15;
    public static final int ATTR_151 = 5;
    public static final int ATTR_152 = 58;
    public static final int ATTR_153 = 10;
    public static final int ATTR_154 = 11;
    public static final int ATTR_155 = 7;
    public static final int ATTR_156 = 30;
    public static final int ATTR_157 = 0;
    public static final int ATTR_158 = 1;
    public static final int ATTR_159 = 0;
    public static final int ATTR_160 = 1;
    public static final int ATTR_161 = 30;
    public static final int ATTR_162 = 8;
    public static final int ATTR_163 = 0;
    public static final int ATTR_164 = 28;
    public static final int ATTR_165 = 8;
    public static final int ATTR_166 = 14;
    public static final int ATTR_167 = 8;
    public static final int ATTR_168 = 18;
    public static final int ATTR_169 = 4;
    public static final int ATTR_170 = 45;
    public static final int ATTR_171 = 7;
    public static final int ATTR_172 = 2;
    public static final int ATTR_173 = 1;
    public static final int ATTR_174 = 6;
    public static final int ATTR_175 = 24;
    public static final int ATTR_176 = 36;
    public static final int ATTR_177 = 37;
    public static final int ATTR_178 = 8;
    public static final int ATTR_179 = 31;
    public static final int ATTR_180 = 46;
    public static final int ATTR_181 = 3;
    public static final int ATTR_182 = 54;
    public static final int ATTR_183 = 21;
    public static final int ATTR_184 = 9;
    public static final int ATTR_185 = 7;
    public static final int ATTR_186 = 1;
    public static final int ATTR_187 = 0;
    public static final int ATTR_188 = 8;
    public static final int ATTR_189 = 1;
    public static final int ATTR_190 = 15;
    public static final int ATTR_191 = 5;
    public static final int ATTR_192 = 16;
    public static final int ATTR_193 = 6;
    public static final int ATTR_194 = 28;
    public static final int ATTR_195 = 7;
    public static final int ATTR_196 = 12;
    public static final int ATTR_197 = 10;
    /**
     * The largest scalar; raising any scalar above 61 would pass the last position of even the
     * longest array, ATTR_ARRAY_25.
     */
    public static final int ATTR_198 = 61;
    public static final int ATTR_199 = 34;
    public static final int ATTR_200 = 31;
    public static final int ATTR_201 = 2;
    public static final int ATTR_202 = 12;
    public static final int ATTR_203 = 1;
    public static final int ATTR_204 = 3;
    public static final int ATTR_205 = 27;
    /**
     * ATTR_206 and ATTR_207 both hold 39, so a comparison against one also matches the other,
     * since an int keeps no record of which name supplied it.
     */
    public static final int ATTR_206 = 39;
    public static final int ATTR_207 = 39;
    public static final int ATTR_208 = 32;
    public static final int ATTR_209 = 1;
    public static final int ATTR_210 = 4;
    public static final int ATTR_211 = 26;
    public static final int ATTR_212 = 57;
    public static final int ATTR_213 = 17;
    public static final int ATTR_214 = 9;
    public static final int ATTR_215 = 22;
    public static final int ATTR_216 = 6;
    public static final int ATTR_217 = 0;
    public static final int ATTR_218 = 6;
    public static final int ATTR_219 = 47;
    public static final int ATTR_220 = 4;
    public static final int ATTR_221 = 40;
    public static final int ATTR_222 = 35;
    public static final int ATTR_223 = 5;
    public static final int ATTR_224 = 4;
    public static final int ATTR_225 = 9;
    public static final int ATTR_226 = 8;
    public static final int ATTR_227 = 33;
    public static final int ATTR_228 = 4;
    public static final int ATTR_229 = 11;
    public static final int ATTR_230 = 34;
    public static final int ATTR_231 = 1;
    public static final int ATTR_232 = 20;
    public static final int ATTR_233 = 4;
    public static final int ATTR_234 = 12;
    public static final int ATTR_235 = 0;
    public static final int ATTR_236 = 36;
    public static final int ATTR_237 = 5;
    public static final int ATTR_238 = 0;
    public static final int ATTR_239 = 2;
    public static final int ATTR_240 = 4;
    public static final int ATTR_241 = 38;
    public static final int ATTR_242 = 12;
    public static final int ATTR_243 = 24;
    public static final int ATTR_244 = 11;
    public static final int ATTR_245 = 5;
    /**
     * The numeric values do not follow the name suffixes: ATTR_245 is 5 and ATTR_246 is 6, but
     * ATTR_244 is 11, so no order may be assumed from the names.
     */
    public static final int ATTR_246 = 6;

    /**
     * final fixes only the field's reference, so an element assignment by any caller would change
     * what every later reader sees. Within each array the values rise strictly, as 2130903581 then
     * 2130903582 here. A new value has to go in its sorted place, and inserting it shifts the
     * position of every later element by one.
     */
    public static final int[] ATTR_ARRAY_1 = {
        2130903581,
        2130903582,
    };
    public static final int[] ATTR_ARRAY_2 = {
        2130903117,
        2130903127,
        2130903129,
        2130903471,
        2130903649,
        2130903687,
        2130904426,
    };
    /**
     * Only the first value lies below the larger run. The other twelve follow in ascending order
     * and end with the pair 2130904187, 2130904190, which is also all of ATTR_ARRAY_16.
     */
    public static final int[] ATTR_ARRAY_3 = {
        16843840,
        2130903125,
        2130903136,
        2130903137,
        2130903138,
        2130903139,
        2130903140,
        2130903142,
        2130903143,
        2130903144,
        2130903452,
        2130904187,
        2130904190,
    };
    /**
     * With 41 entries, positions run from 0 to 40. The six values from 16842804 to 16843237 sort
     * before all the larger ones, so the first large value, 2130903203, sits at index 6.
     */
    public static final int[] ATTR_ARRAY_4 = {
        16842804,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130903203,
        2130903204,
        2130903205,
        2130903206,
        2130903208,
        2130903209,
        2130903210,
        2130903212,
        2130903213,
        2130903214,
        2130903215,
        2130903216,
        2130903217,
        2130903218,
        2130903223,
        2130903224,
        2130903225,
        2130903227,
        2130903231,
        2130903232,
        2130903233,
        2130903234,
        2130903235,
        2130903236,
        2130903237,
        2130903384,
        2130903462,
        2130903474,
        2130903478,
        2130904161,
        2130904187,
        2130904190,
        2130904195,
        2130904364,
        2130904368,
    };
    public static final int[] ATTR_ARRAY_5 = {
        2130903202,
        2130903219,
        2130903220,
        2130903221,
        2130904186,
        2130904201,
        2130904202,
    };
    public static final int[] ATTR_ARRAY_6 = {
        2130903134,
        2130903135,
    };
    /**
     * Repeats only the first element of ATTR_ARRAY_6 as a one-entry array. The two are distinct
     * objects, so changing one leaves the other as it was, and index 1 on this array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTR_ARRAY_7 = {
        2130903134,
    };
    public static final int[] ATTR_ARRAY_8 = {
        2130903505,
        2130903589,
    };
    public static final int[] ATTR_ARRAY_9 = {
        16843017,
        16843264,
        2130903449,
    };
    public static final int[] ATTR_ARRAY_10 = {
        16843296,
    };
    /**
     * Shares 16843237, 2130904161, 2130904187 and 2130904190 with ATTR_ARRAY_4, but at different
     * positions where noted. For example, 2130904187 sits at index 17 here and at index 36 there,
     * so a position means something only together with the array it came from.
     */
    public static final int[] ATTR_ARRAY_11 = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130903125,
        2130903126,
        2130903310,
        2130903372,
        2130903473,
        2130903475,
        2130903476,
        2130903477,
        2130903479,
        2130903480,
        2130904161,
        2130904187,
        2130904190,
        2130904293,
        2130904294,
    };
    public static final int[] ATTR_ARRAY_12 = {
        16843277,
        2130903334,
        2130903335,
        2130903336,
        2130903337,
        2130904151,
        2130904446,
        2130904447,
        2130904448,
    };
    public static final int[] ATTR_ARRAY_13 = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130903489,
        2130903498,
        2130903499,
        2130903506,
        2130903507,
        2130903511,
    };
    public static final int[] ATTR_ARRAY_14 = {
        2130903174,
        2130904424,
    };
    /**
     * Holds the same two values in the same order as ATTR_ARRAY_14, but as a separate object. ==
     * between the two is false while Arrays.equals is true, and a write to one leaves the other
     * unchanged.
     */
    public static final int[] ATTR_ARRAY_15 = {
        2130903174,
        2130904424,
    };
    public static final int[] ATTR_ARRAY_16 = {
        2130904187,
        2130904190,
    };
    public static final int[] ATTR_ARRAY_17 = {
        16844159,
        2130903588,
    };
    /**
     * Equals ATTR_ARRAY_17 with 16842804 placed in front, so both shared values move up one
     * position: 16844159 is at index 0 in ATTR_ARRAY_17 and at index 1 here.
     */
    public static final int[] ATTR_ARRAY_18 = {
        16842804,
        16844159,
        2130903588,
    };
    public static final int[] ATTR_ARRAY_19 = {
        2130903141,
    };
    /**
     * The run from 2130903305 to 2130903315 skips 2130903310, so from index 5 on an entry is not
     * the start value plus its position. Index 5 holds 2130903311, and 2130903310 appears in
     * ATTR_ARRAY_11 instead.
     */
    public static final int[] ATTR_ARRAY_20 = {
        2130903305,
        2130903306,
        2130903307,
        2130903308,
        2130903309,
        2130903311,
        2130903312,
        2130903313,
        2130903314,
        2130903315,
    };
    public static final int[] ATTR_ARRAY_21 = {
        16843039,
        2130903090,
        2130903102,
        2130903122,
        2130903125,
        2130903126,
        2130903372,
        2130903647,
    };
    /**
     * The run from 2130904309 to 2130904334 skips 2130904331, so its 25 entries cover a range of
     * 26 numbers and index 22 holds 2130904332.
     */
    public static final int[] ATTR_ARRAY_22 = {
        2130904309,
        2130904310,
        2130904311,
        2130904312,
        2130904313,
        2130904314,
        2130904315,
        2130904316,
        2130904317,
        2130904318,
        2130904319,
        2130904320,
        2130904321,
        2130904322,
        2130904323,
        2130904324,
        2130904325,
        2130904326,
        2130904327,
        2130904328,
        2130904329,
        2130904330,
        2130904332,
        2130904333,
        2130904334,
    };
    /**
     * Twelve small values come before the four larger ones to keep the order ascending: index 11
     * holds 16844165 and index 12 holds 2130903438.
     */
    public static final int[] ATTR_ARRAY_23 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130903438,
        2130903447,
        2130904339,
        2130904367,
    };
    public static final int[] ATTR_ARRAY_24 = {
        2130904365,
    };
    /**
     * The longest array, with 62 entries at positions 0 to 61. It is built from short consecutive
     * runs, such as 2130903151 to 2130903161 at indices 3 to 13, so adding or removing a value in
     * an early run shifts every later position.
     */
    public static final int[] ATTR_ARRAY_25 = {
        16842766,
        16842906,
        16843088,
        2130903151,
        2130903152,
        2130903153,
        2130903154,
        2130903155,
        2130903156,
        2130903157,
        2130903158,
        2130903159,
        2130903160,
        2130903161,
        2130903316,
        2130903317,
        2130903318,
        2130903319,
        2130903320,
        2130903321,
        2130903376,
        2130903377,
        2130903378,
        2130903379,
        2130903380,
        2130903381,
        2130903385,
        2130903386,
        2130903387,
        2130903388,
        2130903389,
        2130903390,
        2130903391,
        2130903458,
        2130903459,
        2130903460,
        2130903461,
        2130903465,
        2130903466,
        2130903467,
        2130903468,
        2130903710,
        2130903711,
        2130903712,
        2130903713,
        2130903714,
        2130903723,
        2130903724,
        2130903725,
        2130903731,
        2130903732,
        2130903733,
        2130904187,
        2130904190,
        2130904278,
        2130904279,
        2130904280,
        2130904281,
        2130904282,
        2130904301,
        2130904302,
        2130904303,
    };
    /**
     * Starts with 16842804, the same first value as ATTR_ARRAY_4 and ATTR_ARRAY_18, followed by
     * the consecutive values 2130903382 and 2130903383. Each of the three positions is independent
     * of those other arrays.
     */
    public static final int[] ATTR_ARRAY_26 = {
        16842804,
        2130903382,
        2130903383,
    };
}
