/*
 * Hashes the UTF-8 bytes of the text with SHA-256 and renders the 32-byte digest as 64 hex
 * characters through DigestUtil.
 */
package app.core.device.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * SHA-256 of text, as hex.
 */
public final class Hashes {

    public static String sha256(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return DigestUtil.toHex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }
}
