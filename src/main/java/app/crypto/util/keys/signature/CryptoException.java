package app.crypto.util.keys.signature;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CryptoException extends Exception {

    public CryptoException(int messageCode, String message) {
        this(message);
        Intrinsics.checkNotNull(message, StringDecoder.decode(""));
    }

    public CryptoException(String message) {
        super(message);
        Intrinsics.checkNotNull(message, StringDecoder.decode(""));
    }
}
