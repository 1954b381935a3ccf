/*
 * Holds fixed data only: int constants named AttrN or AttrN_k whose value is N, with many numbers
 * repeated under different suffixes, and several int arrays of large values, each in strictly
 * ascending order with no repeats. Nothing here links a small constant to an array position or one
 * array to another. Any such use is left to the code that reads these fields. All fields are
 * static and final, so nothing changes after class loading.
 */
package attr.ids;

/**
 * Final, with no explicit constructor, so Java supplies a public no-argument one; an instance
 * carries no state, since every field is static.
 */
public final class AttrIdConstants {
    /**
     * Suffixes only tell apart fields that share a number, and they count its repeats in the order
     * they occur, so Attr15, Attr15_2 and Attr15_3 are all 15.
     */
    public static final int Attr24 = 24;
    public static final int Attr62 = 62;
    public static final int Attr105 = 105;
    public static final int Attr50 = 50;
    public static final int Attr0 = 0;
    public static final int Attr63 = 63;
    public static final int Attr29 = 29;
    public static final int Attr13 = 13;
    public static final int Attr74 = 74;
    public static final int Attr80 = 80;

    /**
     * Values run from 0 to 109 but not every number has a field; none holds 33 or 106. Equal ints
     * cannot both be case labels of one switch, so a switch over these must use one name per
     * value.
     */
    public static final int Attr95 = 95;
    public static final int Attr43 = 43;
    public static final int Attr71 = 71;
    public static final int Attr19 = 19;
    public static final int Attr17 = 17;
    public static final int Attr40 = 40;
    public static final int Attr54 = 54;
    public static final int Attr15 = 15;
    public static final int Attr84 = 84;
    public static final int Attr48 = 48;

    /**
     * Attr0_2 repeats Attr0, and zero recurs up to Attr0_10, ten fields in all, so a 0 read back
     * cannot tell which field it came from.
     */
    public static final int Attr22 = 22;
    public static final int Attr14 = 14;
    public static final int Attr47 = 47;
    public static final int Attr0_2 = 0;
    public static final int Attr15_2 = 15;
    public static final int Attr4 = 4;
    public static final int Attr7 = 7;
    public static final int Attr10 = 10;
    public static final int Attr69 = 69;
    public static final int Attr63_2 = 63;

    /**
     * Attr7_2 is one of five fields equal to 7, from Attr7 to Attr7_5.
     */
    public static final int Attr28 = 28;
    public static final int Attr71_2 = 71;
    public static final int Attr7_2 = 7;
    public static final int Attr25 = 25;
    public static final int Attr17_2 = 17;
    public static final int Attr9 = 9;
    public static final int Attr56 = 56;
    public static final int Attr65 = 65;
    public static final int Attr66 = 66;
    public static final int Attr22_2 = 22;

    /**
     * Attr3 opens a series running to Attr3_7, seven fields all equal to 3.
     */
    public static final int Attr7_3 = 7;
    public static final int Attr57 = 57;
    public static final int Attr3 = 3;
    public static final int Attr29_2 = 29;
    public static final int Attr8 = 8;
    public static final int Attr40_2 = 40;
    public static final int Attr2 = 2;
    public static final int Attr77 = 77;
    public static final int Attr4_2 = 4;
    public static final int Attr39 = 39;

    /**
     * Attr43_2 repeats Attr43; Attr1 below begins nine fields equal to 1, ending at Attr1_9.
     */
    public static final int Attr43_2 = 43;
    public static final int Attr5 = 5;
    public static final int Attr75 = 75;
    public static final int Attr49 = 49;
    public static final int Attr7_4 = 7;
    public static final int Attr18 = 18;
    public static final int Attr73 = 73;
    public static final int Attr1 = 1;
    public static final int Attr27 = 27;
    public static final int Attr19_2 = 19;

    /**
     * Attr5_2 and Attr5_3 repeat Attr5, and Attr5_4 and Attr5_5 later make five fields worth 5.
     */
    public static final int Attr70 = 70;
    public static final int Attr58 = 58;
    public static final int Attr72 = 72;
    public static final int Attr5_2 = 5;
    public static final int Attr74_2 = 74;
    public static final int Attr30 = 30;
    public static final int Attr66_2 = 66;
    public static final int Attr5_3 = 5;
    public static final int Attr16 = 16;
    public static final int Attr82 = 82;

    /**
     * These static final ints are set from literals, so javac copies their values into every class
     * that reads them; a changed number takes effect there only once that class is recompiled.
     */
    public static final int Attr2_2 = 2;
    public static final int Attr47_2 = 47;
    public static final int Attr27_2 = 27;
    public static final int Attr91 = 91;
    public static final int Attr49_2 = 49;
    public static final int Attr1_2 = 1;
    public static final int Attr62_2 = 62;
    public static final int Attr89 = 89;
    public static final int Attr57_2 = 57;
    public static final int Attr6 = 6;

    /**
     * Attr6_2 and Attr6_3 sit side by side yet both hold the 6 of Attr6, so order in this list
     * says nothing about distinct values.
     */
    public static final int Attr36 = 36;
    public static final int Attr6_2 = 6;
    public static final int Attr6_3 = 6;
    public static final int Attr51 = 51;
    public static final int Attr53 = 53;
    public static final int Attr104 = 104;
    public static final int Attr18_2 = 18;
    public static final int Attr18_3 = 18;
    public static final int Attr15_3 = 15;
    public static final int Attr38 = 38;

    /**
     * Attr28_2 and, further down, Attr28_3 repeat Attr28: three names for 28.
     */
    public static final int Attr28_2 = 28;
    public static final int Attr35 = 35;
    public static final int Attr87 = 87;
    public static final int Attr34 = 34;
    public static final int Attr0_3 = 0;
    public static final int Attr69_2 = 69;
    public static final int Attr19_3 = 19;
    public static final int Attr83 = 83;
    public static final int Attr67 = 67;
    public static final int Attr21 = 21;

    /**
     * Attr21_2 repeats Attr21 just above, and Attr21_3 later is a third copy.
     */
    public static final int Attr21_2 = 21;
    public static final int Attr86 = 86;
    public static final int Attr1_3 = 1;
    public static final int Attr4_3 = 4;
    public static final int Attr30_2 = 30;
    public static final int Attr37 = 37;
    public static final int Attr65_2 = 65;
    public static final int Attr96 = 96;
    public static final int Attr2_3 = 2;
    public static final int Attr8_2 = 8;

    /**
     * Attr89_2 and Attr87_2 repeat values first declared in the group above.
     */
    public static final int Attr89_2 = 89;
    public static final int Attr87_2 = 87;
    public static final int Attr90 = 90;
    public static final int Attr3_2 = 3;
    public static final int Attr24_2 = 24;
    public static final int Attr50_2 = 50;
    public static final int Attr12 = 12;
    public static final int Attr1_4 = 1;
    public static final int Attr107 = 107;
    public static final int Attr6_4 = 6;

    /**
     * Attr4_4 here and Attr4_5 below belong to the seven fields equal to 4, from Attr4 to Attr4_7.
     */
    public static final int Attr13_2 = 13;
    public static final int Attr34_2 = 34;
    public static final int Attr98 = 98;
    public static final int Attr60 = 60;
    public static final int Attr4_4 = 4;
    public static final int Attr8_3 = 8;
    public static final int Attr88 = 88;
    public static final int Attr80_2 = 80;
    public static final int Attr44 = 44;
    public static final int Attr56_2 = 56;

    /**
     * Attr18_4 is the fourth field worth 18, after Attr18, Attr18_2 and Attr18_3.
     */
    public static final int Attr18_4 = 18;
    public static final int Attr51_2 = 51;
    public static final int Attr28_3 = 28;
    public static final int Attr4_5 = 4;
    public static final int Attr1_5 = 1;
    public static final int Attr39_2 = 39;
    public static final int Attr60_2 = 60;
    public static final int Attr58_2 = 58;
    public static final int Attr55 = 55;
    public static final int Attr76 = 76;

    /**
     * Attr8_4 is one of five fields worth 8; Attr8_5 comes later.
     */
    public static final int Attr8_4 = 8;
    public static final int Attr70_2 = 70;
    public static final int Attr68 = 68;
    public static final int Attr90_2 = 90;
    public static final int Attr1_6 = 1;
    public static final int Attr59 = 59;
    public static final int Attr32 = 32;
    public static final int Attr44_2 = 44;
    public static final int Attr101 = 101;
    public static final int Attr60_3 = 60;

    public static final int Attr48_2 = 48;
    public static final int Attr0_4 = 0;
    public static final int Attr41 = 41;
    public static final int Attr20 = 20;
    public static final int Attr1_7 = 1;
    public static final int Attr57_3 = 57;
    public static final int Attr26 = 26;
    public static final int Attr22_3 = 22;
    public static final int Attr77_2 = 77;
    /**
     * Attr109 is the largest constant value; none is negative.
     */
    public static final int Attr109 = 109;

    /**
     * Attr2_4 here and Attr2_5 and Attr2_6 below bring the fields equal to 2 to six.
     */
    public static final int Attr102 = 102;
    public static final int Attr3_3 = 3;
    public static final int Attr46 = 46;
    public static final int Attr2_4 = 2;
    public static final int Attr63_3 = 63;
    public static final int Attr78 = 78;
    public static final int Attr75_2 = 75;
    public static final int Attr0_5 = 0;
    public static final int Attr61 = 61;
    public static final int Attr55_2 = 55;

    /**
     * Attr55_3 follows Attr55_2 directly and both equal Attr55.
     */
    public static final int Attr55_3 = 55;
    public static final int Attr7_5 = 7;
    public static final int Attr2_5 = 2;
    public static final int Attr41_2 = 41;
    public static final int Attr17_3 = 17;
    public static final int Attr16_2 = 16;
    public static final int Attr13_3 = 13;
    public static final int Attr61_2 = 61;
    public static final int Attr1_8 = 1;
    public static final int Attr3_4 = 3;

    /**
     * Attr3_5 and Attr3_6 are the fifth and sixth fields holding 3.
     */
    public static final int Attr27_3 = 27;
    public static final int Attr23 = 23;
    public static final int Attr3_5 = 3;
    public static final int Attr3_6 = 3;
    public static final int Attr81 = 81;
    public static final int Attr6_5 = 6;
    public static final int Attr23_2 = 23;
    public static final int Attr9_2 = 9;
    public static final int Attr2_6 = 2;
    public static final int Attr68_2 = 68;

    /**
     * Attr62_3 holds 62 for the third time.
     */
    public static final int Attr56_3 = 56;
    public static final int Attr52 = 52;
    public static final int Attr79 = 79;
    public static final int Attr72_2 = 72;
    public static final int Attr42 = 42;
    public static final int Attr97 = 97;
    public static final int Attr62_3 = 62;
    public static final int Attr14_2 = 14;
    public static final int Attr93 = 93;
    public static final int Attr100 = 100;

    /**
     * Attr42_2 repeats Attr42 from just above.
     */
    public static final int Attr42_2 = 42;
    public static final int Attr94 = 94;
    public static final int Attr0_6 = 0;
    public static final int Attr3_7 = 3;
    public static final int Attr46_2 = 46;
    public static final int Attr108 = 108;
    public static final int Attr25_2 = 25;
    public static final int Attr4_6 = 4;
    public static final int Attr81_2 = 81;
    public static final int Attr78_2 = 78;

    /**
     * Attr85 and Attr85_2 are two lines apart with the same 85.
     */
    public static final int Attr5_4 = 5;
    public static final int Attr26_2 = 26;
    public static final int Attr85 = 85;
    public static final int Attr31 = 31;
    public static final int Attr85_2 = 85;
    public static final int Attr79_2 = 79;
    public static final int Attr1_9 = 1;
    public static final int Attr92 = 92;
    public static final int Attr73_2 = 73;
    public static final int Attr0_7 = 0;

    /**
     * Attr0_8 and Attr0_9 hold 0 like the rest of the Attr0 series.
     */
    public static final int Attr64 = 64;
    public static final int Attr16_3 = 16;
    public static final int Attr8_5 = 8;
    public static final int Attr53_2 = 53;
    public static final int Attr0_8 = 0;
    public static final int Attr21_3 = 21;
    public static final int Attr4_7 = 4;
    public static final int Attr59_2 = 59;
    public static final int Attr0_9 = 0;
    public static final int Attr82_2 = 82;

    /**
     * Attr45 and Attr45_2 are adjacent and equal.
     */
    public static final int Attr10_2 = 10;
    public static final int Attr88_2 = 88;
    public static final int Attr54_2 = 54;
    public static final int Attr64_2 = 64;
    public static final int Attr23_3 = 23;
    public static final int Attr5_5 = 5;
    public static final int Attr9_3 = 9;
    public static final int Attr45 = 45;
    public static final int Attr45_2 = 45;
    public static final int Attr11 = 11;

    /**
     * Attr0_10 is the tenth and last field holding 0.
     */
    public static final int Attr76_2 = 76;
    public static final int Attr67_2 = 67;
    public static final int Attr0_10 = 0;
    public static final int Attr59_3 = 59;
    public static final int Attr99 = 99;
    public static final int Attr83_2 = 83;
    public static final int Attr20_2 = 20;
    public static final int Attr24_3 = 24;
    public static final int Attr86_2 = 86;
    public static final int Attr19_4 = 19;

    /**
     * Attr20_3 and Attr20_4 join Attr20 and Attr20_2 as four fields worth 20.
     */
    public static final int Attr84_2 = 84;
    public static final int Attr20_3 = 20;
    public static final int Attr10_3 = 10;
    public static final int Attr58_3 = 58;
    public static final int Attr20_4 = 20;

    /**
     * Attr103 is the last scalar constant; arrays follow.
     */
    public static final int Attr61_3 = 61;
    public static final int Attr103 = 103;

    /**
     * Every array below is strictly ascending with no repeats, which java.util.Arrays.binarySearch
     * needs; an entry inserted out of order can make such a search miss values that are present.
     * This one has 110 entries, 27 of them below 2130903101.
     */
    public static final int[] AttrIdsLarge = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130903101, 2130903131, 2130903132,
            2130903133, 2130903199, 2130903285, 2130903286, 2130903355, 2130903418,
            2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424,
            2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430,
            2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903527,
            2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533,
            2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539,
            2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545,
            2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
            2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557,
            2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
            2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903570,
            2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576,
            2130903577, 2130903674, 2130903675, 2130903715, 2130903722, 2130904415,
            2130904417, 2130904428
    };

    /**
     * Overlaps AttrIdsLarge heavily but is not a subset: 16842965 to 16842969, 16843699, 16843700,
     * 2130903282, 2130903519 and 2130903580 are in this array and not in that one.
     */
    public static final int[] AttrIdsMedium = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843840, 2130903131, 2130903132, 2130903133, 2130903199,
            2130903282, 2130903285, 2130903286, 2130903418, 2130903419, 2130903420,
            2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426,
            2130903427, 2130903428, 2130903429, 2130903430, 2130903432, 2130903433,
            2130903434, 2130903435, 2130903436, 2130903519, 2130903527, 2130903528,
            2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534,
            2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
            2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
            2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552,
            2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558,
            2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564,
            2130903565, 2130903566, 2130903567, 2130903568, 2130903570, 2130903571,
            2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577,
            2130903580
    };

    /**
     * Neither value occurs in any other array; 2130903288 is one above the 2130903287 in
     * AttrIdsTwo and AttrIdsAlt.
     */
    public static final int[] AttrIdsPair = {2130903288, 2130903726};

    /**
     * Matches AttrIdsLarge except that it adds 16843189, 16843190 and 2130903343 and lacks
     * 2130904428.
     */
    public static final int[] AttrIdsLong = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702, 16843770, 16843840, 2130903101,
            2130903131, 2130903132, 2130903133, 2130903199, 2130903285, 2130903286,
            2130903343, 2130903355, 2130903418, 2130903419, 2130903420, 2130903421,
            2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427,
            2130903428, 2130903429, 2130903430, 2130903432, 2130903433, 2130903434,
            2130903435, 2130903436, 2130903527, 2130903528, 2130903529, 2130903530,
            2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536,
            2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542,
            2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
            2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554,
            2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
            2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566,
            2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573,
            2130903574, 2130903575, 2130903576, 2130903577, 2130903674, 2130903675,
            2130903715, 2130903722, 2130904415, 2130904417
    };

    /**
     * Shares no value with other arrays, and 2130903331 is skipped, so an index cannot be found by
     * subtracting the first value.
     */
    public static final int[] AttrIdsNine = {
            2130903108, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329,
            2130903330, 2130903332, 2130903333
    };

    /**
     * Keeps the 2130903527 to 2130903577 run without 2130903558 or 2130903569, then ends with
     * 2130903650, 2130903654, 2130903662 and 2130903664, found in no other array.
     */
    public static final int[] AttrIdsCompact = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130903131, 2130903132, 2130903133,
            2130903199, 2130903285, 2130903286, 2130903527, 2130903528, 2130903529,
            2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535,
            2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541,
            2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547,
            2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553,
            2130903554, 2130903555, 2130903556, 2130903557, 2130903559, 2130903560,
            2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566,
            2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573,
            2130903574, 2130903575, 2130903576, 2130903577, 2130903650, 2130903654,
            2130903662, 2130903664
    };

    /**
     * Only 2130903673 is absent from AttrIdsLarge; the other five occur there.
     */
    public static final int[] AttrIdsSix = { 2130903101, 2130903355, 2130903673, 2130903675, 2130903715, 2130904415 };

    /**
     * Every value also occurs in AttrIdsLarge, including 2130904428, which AttrIdsLong lacks.
     */
    public static final int[] AttrIdsFive = { 16842972, 16843551, 2130903558, 2130903674, 2130904428 };

    /**
     * 16842960 also occurs in AttrIdsLarge and AttrIdsLong; 2130903287 is shared only with
     * AttrIdsAlt.
     */
    public static final int[] AttrIdsTwo = { 16842960, 2130903287 };

    /**
     * All eleven values occur in AttrIdsLarge and AttrIdsLong; only the first nine are
     * consecutive.
     */
    public static final int[] AttrIdsRange = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840
    };

    /**
     * 2130904156 to 2130904159 occur in no other array.
     */
    public static final int[] AttrIdsAlt = { 2130903287, 2130904156, 2130904157, 2130904158, 2130904159 };
}
