package app.crypto.util.keys.signature;

/** Base64 text for the key and signature bytes of {@link DeleteTask}. */
public final class Base64Codec {
    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    public static String encode(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }
}
