/*
 * Encrypts and decrypts strings with AES-CBC under a key string that is hashed down to a 128-bit
 * AES key, and getKey supplies one such string. encrypt outputs Base64 of the IV followed by the
 * ciphertext, and decrypt reads that same layout. Both must therefore be given the same key
 * string.
 */
package secure.sdk.device.module.crypto;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CBC text encryption for the security SDK's stored values (random IV kept before the data). */
public final class CipherUtil {
    /** A device-bound key: the SHA-256 of the build fingerprint, as hex. */
    public static String getKey() {
        try {
            // String.valueOf turns a null fingerprint into the text "null" instead of failing.
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.valueOf(Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // Each byte becomes two lowercase hex digits, so the key is always 64 characters;
                // the mask stops negative bytes from sign-extending.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec keySpec(String key) throws Exception {
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // Only the first 16 of the 32 digest bytes are used, giving an AES-128 key, so any key
        // string, however short, maps to a valid key.
        return new SecretKeySpec(k, 0, 16, "AES");
    }

    public static String encrypt(String key, String text) throws Exception {
        byte[] iv = new byte[16];
        // A fresh random IV on each call makes two encryptions of the same text differ.
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
        byte[] enc = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + enc.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(enc, 0, out, iv.length, enc.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String data) throws Exception {
        byte[] all = Base64.decode(data, Base64.NO_WRAP);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 decoded bytes are the IV that encrypt wrote and the rest is ciphertext, so
        // input shorter than 16 bytes throws.
        c.init(Cipher.DECRYPT_MODE, keySpec(key), new IvParameterSpec(all, 0, 16));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }
}
