/*
 * Converts a byte array to a hex string through okio, returning null for null input.
 */
package app.storage;

import okio.ByteString;

import java.util.Arrays;

public final class HexUtil {

    public static final String toHex(byte[] data) {
        if (data == null) {
            return null;
        }
        return ByteString.Companion.of(Arrays.copyOf(data, data.length)).hex();
    }
}
