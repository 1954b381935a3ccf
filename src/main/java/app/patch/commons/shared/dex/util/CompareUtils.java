package app.patch.commons.shared.dex.util;

/**
 * Ordering of byte arrays (byte by byte, then by length) and of shorts.
 */
public final class CompareUtils {

    public static int compareBytes(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            if (a[i] != b[i]) {
                return (a[i] & 0xFF) - (b[i] & 0xFF);
            }
        }
        return a.length - b.length;
    }

    public static int compareShorts(short a, short b) {
        return Short.compare(a, b);
    }
}
