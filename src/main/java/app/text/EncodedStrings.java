package app.text;

/**
 * Hook-framework class names looked for by StackTraceChecker, nibble-swapped for NibbleCodec.decode.
 */
public final class EncodedStrings {
    public static final byte[] hookClassName = {54, -10, -42, -30, 55, 22, 87, 39, -106, -74, -30, 55, 87, 38, 55, 71, 39, 22, 71, 86};
    public static final byte[] bridgeClassName = {70, 86, -30, 39, -10, 38, 103, -30, 22, -26, 70, 39, -10, -106, 70, -30, -121, 7, -10, 55, 86, 70, -30, -123, 7, -10, 55, 86, 70, 36, 39, -106, 70, 118, 86};
}
