/*
 * Holds twenty int constants under the same RES_ names the sibling classes use, but with different
 * values, so a caller must always name the right class when reading one.
 */
package app.resources;

/** Resource identifiers. */
public final class BlobCodec {
    /**
     * RES_03 here is 2131427330, while AppEnvironment.RES_03 is 2131689480, so using the wrong
     * class prefix quietly yields a different number.
     */
    public static final int RES_03 = 2131427330;
    public static final int RES_04 = 2131427347;
    public static final int RES_05 = 2131427340;
    public static final int RES_10 = 2131427888;
    public static final int RES_12 = 2131427351;
    public static final int RES_13 = 2131427355;
    public static final int RES_17 = 2131427344;
    public static final int RES_19 = 2131427328;
    public static final int RES_23 = 2131427339;
    public static final int RES_26 = 2131427343;
    public static final int RES_27 = 2131427350;
    public static final int RES_28 = 2131427349;
    public static final int RES_29 = 2131427345;
    public static final int RES_31 = 2131427342;
    public static final int RES_32 = 2131427333;
    public static final int RES_35 = 2131427346;
    public static final int RES_36 = 2131427341;
    public static final int RES_38 = 2131427331;
    public static final int RES_43 = 2131427352;
    public static final int RES_45 = 2131427353;
}
