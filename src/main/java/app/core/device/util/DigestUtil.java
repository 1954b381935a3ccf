/*
 * Turns bytes into lower-case hex, two digits per byte.
 */
package app.core.device.util;

/**
 * Hex text of bytes.
 */
public final class DigestUtil {

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops sign bits, so the byte -1 (0xFF) gives "ff".
            sb.append(Character.forDigit((b >> 4) & 0x0F, 16)).append(Character.forDigit(b & 0x0F, 16));
        }
        return sb.toString();
    }
}
