package app.crypto.util.keys.signature;

import java.security.MessageDigest;

/** Digest of a request body that {@link JsonRequest} appends to the request URL. */
public final class AppEnvironment {
    public static String encode(byte[] body) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(body);
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
