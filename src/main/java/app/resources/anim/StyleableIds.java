/*
 * Pairs named int constants holding small whole numbers from 0 to 33 with ten int arrays whose
 * entries are sorted ascending. Each array is named attrs plus its first and last entry in hex,
 * and lengths range from 2 to 34. The class keeps data only: nothing here links an index constant
 * to a particular array, so that pairing lives where the values are used.
 */
package app.resources.anim;

/**
 * The int fields are compile-time constants copied into each reading class, so a changed value
 * reaches callers only after recompiling them; the arrays are not inlined, and readers share one
 * array object per field.
 */
public final class StyleableIds {
    /**
     * Names are index plus the number, with a letter suffix added when the number is already
     * taken; 0 appears as index0, index0b through index0j, ten fields in all. Renaming one leaves
     * its value unchanged.
     */
    public static final int index12 = 12;
    public static final int index0 = 0;
    public static final int index6 = 6;
    public static final int index11 = 11;
    public static final int index2 = 2;
    public static final int index8 = 8;
    public static final int index0b = 0;
    public static final int index19 = 19;
    public static final int index23 = 23;
    public static final int index12b = 12;
    public static final int index3 = 3;
    public static final int index0c = 0;
    public static final int index3b = 3;
    public static final int index1 = 1;
    /**
     * Values 22 and above, like 32 here, exceed the last position of every array except the
     * 34-entry attrs0101011fTo7f030451, whose positions run 0 to 33.
     */
    public static final int index32 = 32;
    public static final int index16 = 16;
    public static final int index13 = 13;
    public static final int index12c = 12;
    public static final int index0d = 0;
    public static final int index10 = 10;
    public static final int index7 = 7;
    public static final int index13b = 13;
    public static final int index17 = 17;
    public static final int index18 = 18;
    public static final int index5 = 5;
    public static final int index15 = 15;
    public static final int index1b = 1;
    public static final int index0e = 0;
    public static final int index9 = 9;
    public static final int index6b = 6;
    public static final int index7b = 7;
    public static final int index9b = 9;
    public static final int index6c = 6;
    public static final int index13c = 13;
    public static final int index5b = 5;
    public static final int index0f = 0;
    public static final int index16b = 16;
    public static final int index9c = 9;
    public static final int index4 = 4;
    public static final int index18b = 18;
    public static final int index1c = 1;
    public static final int index8b = 8;
    public static final int index7c = 7;
    public static final int index8c = 8;
    public static final int index1d = 1;
    public static final int index21 = 21;
    public static final int index3c = 3;
    public static final int index16c = 16;
    public static final int index0g = 0;
    public static final int index6d = 6;
    public static final int index0h = 0;
    public static final int index14 = 14;
    public static final int index11b = 11;
    public static final int index4b = 4;
    public static final int index20 = 20;
    public static final int index6e = 6;
    public static final int index29 = 29;
    public static final int index4c = 4;
    public static final int index20b = 20;
    public static final int index26 = 26;
    public static final int index14b = 14;
    public static final int index5c = 5;
    public static final int index3d = 3;
    public static final int index7d = 7;
    public static final int index0i = 0;
    public static final int index2b = 2;
    public static final int index3e = 3;
    public static final int index30 = 30;
    public static final int index24 = 24;
    public static final int index5d = 5;
    public static final int index4d = 4;
    public static final int index1e = 1;
    public static final int index15b = 15;
    public static final int index3f = 3;
    public static final int index25 = 25;
    public static final int index8d = 8;
    public static final int index2c = 2;
    public static final int index31 = 31;
    public static final int index2d = 2;
    public static final int index11c = 11;
    public static final int index5e = 5;
    public static final int index21b = 21;
    public static final int index2e = 2;
    public static final int index6f = 6;
    public static final int index2f = 2;
    public static final int index19b = 19;
    public static final int index3g = 3;
    public static final int index7e = 7;
    public static final int index1f = 1;
    public static final int index10b = 10;
    public static final int index1g = 1;
    /**
     * 33 is the highest index value and equals the last position of the 34-entry array.
     */
    public static final int index33 = 33;
    public static final int index14c = 14;
    public static final int index22 = 22;
    public static final int index5f = 5;
    public static final int index15c = 15;
    public static final int index0j = 0;
    public static final int index10c = 10;
    public static final int index10d = 10;
    public static final int index11d = 11;
    public static final int index9d = 9;
    public static final int index1h = 1;
    public static final int index1i = 1;
    public static final int index28 = 28;
    public static final int index4e = 4;
    public static final int index1j = 1;
    public static final int index4f = 4;
    public static final int index7f = 7;
    public static final int index2g = 2;
    public static final int index17b = 17;
    public static final int index27 = 27;
    public static final int index8e = 8;
    public static final int index8f = 8;
    /**
     * final fixes only the reference: elements can still be written through the field, and since
     * every reader shares the object, such a write is seen everywhere.
     */
    public static final int[] attrs7f03034bTo7f03034c = new int[]{0x7f03034b, 0x7f03034c};
    public static final int[] attrs7f0302e6To7f030437 = new int[]{0x7f0302e6, 0x7f03030e, 0x7f03039c, 0x7f030437};
    /**
     * Thirty-four entries; in each array, entries with 0x0101 high bits sort ahead of the 0x7f03
     * ones, here four before thirty.
     */
    public static final int[] attrs0101011fTo7f030451 = new int[]{0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x7f0302c4, 0x7f0302c5, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb, 0x7f030345, 0x7f03034f, 0x7f030350, 0x7f030351, 0x7f030352, 0x7f030363, 0x7f030364, 0x7f030365, 0x7f030366, 0x7f030367, 0x7f030368, 0x7f030382, 0x7f03038a, 0x7f03038b, 0x7f03038c, 0x7f03038d, 0x7f030399, 0x7f03039a, 0x7f03039b, 0x7f030439, 0x7f03043a, 0x7f03043b, 0x7f03043c, 0x7f030451};
    public static final int[] attrs010101a5To7f030359 = new int[]{0x010101a5, 0x7f030359};
    public static final int[] attrs7f03034dTo7f03034e = new int[]{0x7f03034d, 0x7f03034e};
    /**
     * Nine entries; this array and the next share their first two entries, 0x01010095 and
     * 0x01010098, then differ.
     */
    public static final int[] attrs01010095To7f030452 = new int[]{0x01010095, 0x01010098, 0x7f0302c3, 0x7f03035c, 0x7f030372, 0x7f030419, 0x7f03041a, 0x7f030450, 0x7f030452};
    public static final int[] attrs01010095To7f030417 = new int[]{0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x01010153, 0x0101015d, 0x01010217, 0x7f03035e, 0x7f03035f, 0x7f030360, 0x7f030417};
    /**
     * Nine entries, all 0x7f03; 0x7f0302c4, 0x7f0302c5 and 0x7f030382 also appear in
     * attrs0101011fTo7f030451.
     */
    public static final int[] attrs7f0302c2To7f030386 = new int[]{0x7f0302c2, 0x7f0302c4, 0x7f0302c5, 0x7f030346, 0x7f030382, 0x7f030383, 0x7f030384, 0x7f030385, 0x7f030386};
    /**
     * Twenty-two entries in two consecutive runs, 0x7f03039d to 0x7f0303aa and 0x7f030404 to
     * 0x7f03040b.
     */
    public static final int[] attrs7f03039dTo7f03040b = new int[]{0x7f03039d, 0x7f03039e, 0x7f03039f, 0x7f0303a0, 0x7f0303a1, 0x7f0303a2, 0x7f0303a3, 0x7f0303a4, 0x7f0303a5, 0x7f0303a6, 0x7f0303a7, 0x7f0303a8, 0x7f0303a9, 0x7f0303aa, 0x7f030404, 0x7f030405, 0x7f030406, 0x7f030407, 0x7f030408, 0x7f030409, 0x7f03040a, 0x7f03040b};
    /**
     * Eighteen entries: one 0x0101 value, then the consecutive run 0x7f03043e to 0x7f03044e.
     */
    public static final int[] attrs010100abTo7f03044e = new int[]{0x010100ab, 0x7f03043e, 0x7f03043f, 0x7f030440, 0x7f030441, 0x7f030442, 0x7f030443, 0x7f030444, 0x7f030445, 0x7f030446, 0x7f030447, 0x7f030448, 0x7f030449, 0x7f03044a, 0x7f03044b, 0x7f03044c, 0x7f03044d, 0x7f03044e};
}
