/*
 * Holds 39 int constants, LAYOUT_01 to LAYOUT_39, with no code of its own. Each value also appears
 * as an element of StyleableAttrs.STYLEABLE_10, so a value edited in only one of the two classes
 * no longer matches the other. Being literal static final ints, they are inlined into calling
 * classes at compile time.
 */
package app.resources;

// Container of the app's attribute resource IDs.
public final class LayoutIds {
    /**
     * LAYOUT_01, 2130903264, sits at index 54 of STYLEABLE_10, between 2130903263 (LAYOUT_35) and
     * 2130903265 (LAYOUT_07), so neighbouring values here are not listed in name order.
     */
    public static final int LAYOUT_01 = 2130903264;
	public static final int LAYOUT_02 = 2130904152;
    public static final int LAYOUT_03 = 2130903059;
    public static final int LAYOUT_04 = 2130903094;
    public static final int LAYOUT_05 = 2130903065;
    public static final int LAYOUT_06 = 2130903366;
    public static final int LAYOUT_07 = 2130903265;
    public static final int LAYOUT_08 = 2130903262;
    public static final int LAYOUT_09 = 2130903371;
    public static final int LAYOUT_10 = 2130903109;
    public static final int LAYOUT_11 = 2130903260;
    public static final int LAYOUT_12 = 2130903482;
    public static final int LAYOUT_13 = 2130903708;
    public static final int LAYOUT_14 = 2130903084;
    public static final int LAYOUT_15 = 2130903597;
    /**
     * LAYOUT_16, 2130903058, is the smallest value in this class and is element 4 of STYLEABLE_10,
     * right after 16842839, 16842926, 2130903056 and 2130903057.
     */
    public static final int LAYOUT_16 = 2130903058;
    public static final int LAYOUT_17 = 2130904399;
    public static final int LAYOUT_18 = 2130904211;
    public static final int LAYOUT_19 = 2130903280;
    public static final int LAYOUT_20 = 2130903064;
    public static final int LAYOUT_21 = 2130904182;
    public static final int LAYOUT_22 = 2130903080;
    public static final int LAYOUT_23 = 2130903096;
    public static final int LAYOUT_24 = 2130903095;
    public static final int LAYOUT_25 = 2130903087;
    public static final int LAYOUT_26 = 2130903346;
    public static final int LAYOUT_27 = 2130903068;
    public static final int LAYOUT_28 = 2130903063;
    public static final int LAYOUT_29 = 2130904183;
    public static final int LAYOUT_30 = 2130903088;
    public static final int LAYOUT_31 = 2130903066;
    public static final int LAYOUT_32 = 2130903596;
    public static final int LAYOUT_33 = 2130903061;
    public static final int LAYOUT_34 = 2130904150;
    public static final int LAYOUT_35 = 2130903263;
    public static final int LAYOUT_36 = 2130904398;
 	public static final int LAYOUT_37 = 2130903172;
 	public static final int LAYOUT_38 = 2130904363;
 	public static final int LAYOUT_39 = 2130903200;
}
