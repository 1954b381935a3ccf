package app.storage;

import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Content fingerprints for duplicate detection: the MD5 digest of a whole stream, and the hex
 * digits its callers encode it with.
 */
public final class StreamDigest {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /** Reads the stream to its end, closes it, and returns the MD5 digest of its bytes (null on error). */
    public static byte[] md5(InputStream in) {
        if (in == null) return null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return digest.digest();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (Exception ignored) {
            }
        }
    }
}
