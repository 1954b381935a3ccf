/*
 * Holds twelve public int constants and no methods or state; callers read them by class and field
 * name, such as AppEnvironment.RES_03.
 */
package app.resources;

/** Resource identifiers. */
public final class AppEnvironment {
    /**
     * Compile-time constant, so javac copies the value into each caller, and a changed value takes
     * effect only after those callers are rebuilt.
     */
    public static final int RES_03 = 2131689480;
    public static final int RES_05 = 2131689484;
    public static final int RES_17 = 2131689488;
    public static final int RES_19 = 2131689473;
    public static final int RES_23 = 2131689483;
    public static final int RES_26 = 2131689487;
    public static final int RES_29 = 2131689489;
    public static final int RES_31 = 2131689486;
    public static final int RES_32 = 2131689482;
    public static final int RES_35 = 2131689493;
    public static final int RES_36 = 2131689485;
    public static final int RES_38 = 2131689481;
}
