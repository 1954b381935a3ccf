package app.core.device.util;

import java.nio.charset.StandardCharsets;

/**
 * Text kept with the two halves of each byte swapped.
 */
public final class NibbleCodec {

    public static String decode(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (((data[i] & 0x0F) << 4) | ((data[i] >> 4) & 0x0F));
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
