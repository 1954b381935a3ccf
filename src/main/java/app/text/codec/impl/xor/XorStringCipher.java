package app.text.codec.impl.xor;

/**
 * Cipher behind {@code app.StringDecoder}. The app's strings stay hidden: decode returns the text unchanged.
 */
public final class XorStringCipher {
    public String decode(String text, String key) {
        return text;
    }
}
