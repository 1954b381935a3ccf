/*
 * Encodes frame fields as byte arrays in big-endian order, which is ByteBuffer's default, and
 * joins them with concat, so a frame is its fields laid end to end.
 */
package device.id.sdk.client.protocol;

import java.nio.ByteBuffer;

/**
 * Big-endian field encoding of the device-id protocol's frames.
 */
public final class Codec {

    public static byte[] fromByte(byte value) {
        return new byte[]{value};
    }

    public static byte[] fromChars(char first, char second) {
        // Each char is cut to its low 8 bits, so a char above 255 loses its high byte.
        return new byte[]{(byte) first, (byte) second};
    }

    public static byte[] fromShort(short value) {
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    public static byte[] fromLong(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    public static byte[] reserved2() {
        return new byte[2];
    }

    public static byte[] reserved4() {
        return new byte[4];
    }

    /**
     * Sums the lengths first so a single exactly sized buffer takes every part. Passing no parts
     * gives an empty array.
     */
    public static byte[] concat(byte[]... parts) {
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        ByteBuffer out = ByteBuffer.allocate(size);
        for (byte[] part : parts) {
            out.put(part);
        }
        return out.array();
    }
}
