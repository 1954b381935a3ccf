/*
 * Holds only four int constants, RES_03, RES_19, RES_32 and RES_38, and no methods.
 */
package app.resources;

/** Resource identifiers. */
public final class StringDecoder {
    public static final int RES_03 = 2131755490;
    public static final int RES_19 = 2131755015;
    public static final int RES_32 = 2131755503;
    public static final int RES_38 = 2131755502;
}
