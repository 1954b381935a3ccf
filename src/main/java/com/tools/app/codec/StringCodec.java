package com.tools.app.codec;

import app.StringDecoder;

/** The toolbox module's name for the app's string decoder. */
public final class StringCodec {
    public static String decode(String encoded) {
        return StringDecoder.decode(encoded);
    }
}
