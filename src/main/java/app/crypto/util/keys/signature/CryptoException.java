package app.crypto.util.keys.signature;

import app.crypto.util.common.StringDecoder;
import base.lang.checks.Preconditions;

public final class CryptoException extends Exception {

    public CryptoException(int messageCode, String message) {
        this(message);
        Preconditions.checkNotNull(message, StringDecoder.decode(""));
    }

    public CryptoException(String message) {
        super();
        Preconditions.checkNotNull(message, StringDecoder.decode(""));
    }
}
