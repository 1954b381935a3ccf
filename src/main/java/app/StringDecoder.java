package app;

import app.text.codec.impl.xor.XorStringCipher;

/**
 * Centralized string decoding for the app module.
 */
public final class StringDecoder {
    public static final XorStringCipher cipher = new XorStringCipher();

    /**
     * Decode an encoded string.
     * @param encoded encoded string literal
     * @return Decoded plaintext string
     */
    public static String decode(final String encoded) {
        return cipher.decode(encoded
                , "cleanup_matrices"
        );
    }
}
