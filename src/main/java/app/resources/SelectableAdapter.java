/*
 * Holds forty-five int constants named RES_01 through RES_45 with no gaps, the only class here
 * whose names run unbroken; every other class holds a subset of these names.
 */
package app.resources;

/** Resource identifiers. */
public final class SelectableAdapter {
    /**
     * Fields are ordered by name, not by value: RES_01 is 2131165238 while RES_03 is the smaller
     * 2131165192, so code that looks up a name by its value cannot assume sorted order.
     */
    public static final int RES_01 = 2131165238;
    public static final int RES_02 = 2131165254;
    public static final int RES_03 = 2131165192;
    public static final int RES_04 = 2131165210;
    public static final int RES_05 = 2131165198;
    public static final int RES_06 = 2131165264;
    public static final int RES_07 = 2131165242;
    public static final int RES_08 = 2131165239;
    public static final int RES_09 = 2131165267;
    public static final int RES_10 = 2131165221;
    public static final int RES_11 = 2131165248;
    public static final int RES_12 = 2131165216;
    public static final int RES_13 = 2131165220;
    public static final int RES_14 = 2131165249;
    public static final int RES_15 = 2131165266;
    public static final int RES_16 = 2131165252;
    public static final int RES_17 = 2131165206;
    public static final int RES_18 = 2131165251;
    public static final int RES_19 = 2131165190;
    public static final int RES_20 = 2131165261;
    public static final int RES_21 = 2131165257;
    public static final int RES_22 = 2131165240;
    public static final int RES_23 = 2131165197;
    public static final int RES_24 = 2131165262;
    public static final int RES_25 = 2131165255;
    public static final int RES_26 = 2131165205;
    public static final int RES_27 = 2131165214;
    public static final int RES_28 = 2131165211;
    public static final int RES_29 = 2131165207;
    public static final int RES_30 = 2131165241;
    public static final int RES_31 = 2131165200;
    public static final int RES_32 = 2131165194;
    public static final int RES_33 = 2131165256;
    public static final int RES_34 = 2131165263;
    public static final int RES_35 = 2131165209;
    public static final int RES_36 = 2131165199;
    /**
     * These static final fields have constant initializers, so javac inlines them into any class
     * that reads them, and a changed value takes effect only after those readers are recompiled.
     */
    public static final int RES_37 = 2131165250;
    public static final int RES_38 = 2131165193;
    public static final int RES_39 = 2131165265;
    public static final int RES_40 = 2131165253;
    public static final int RES_41 = 2131165227;
    public static final int RES_42 = 2131165260;
    public static final int RES_43 = 2131165217;
    public static final int RES_44 = 2131165259;
    /**
     * RES_45 is the highest name used in any of these classes; BlobCodec also defines RES_45, with
     * 2131427353.
     */
    public static final int RES_45 = 2131165219;
}
