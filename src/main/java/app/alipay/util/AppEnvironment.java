package app.alipay.util;

import kotlin.jvm.internal.Intrinsics;
import app.StringDecoder;

public final class AppEnvironment {
    public static String source = "";
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    public String getSource() {
        return source;
    }

    public void setSource(String value) {
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
        source = value;
    }

    public void storeAppId(String value) {
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
    }

    public void storeKey(String value) {
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
    }

    // The app secret of the payment signature; its text is hidden like the app's other strings.
    public String getAppSecret() {
        return StringDecoder.decode("");
    }
}
