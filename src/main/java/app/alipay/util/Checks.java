package app.alipay.util;

import app.StringDecoder;

public final class Checks {
    public static boolean enabled;

    static {
        StringDecoder.decode("");
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
