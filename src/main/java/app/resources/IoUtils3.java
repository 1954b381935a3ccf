/*
 * Holds eight int constants; each of these names also appears in BlobCodec and SelectableAdapter,
 * always with a different value.
 */
package app.resources;

/** Resource identifiers. */
public final class IoUtils3 {
    public static final int RES_03 = 2131034118;
    public static final int RES_05 = 2131034134;
    public static final int RES_19 = 2131034117;
    public static final int RES_23 = 2131034133;
    public static final int RES_31 = 2131034136;
    public static final int RES_32 = 2131034132;
    public static final int RES_36 = 2131034135;
    public static final int RES_38 = 2131034131;
}
