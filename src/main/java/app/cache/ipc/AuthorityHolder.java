package app.cache.ipc;

import android.content.Context;

import app.StringDecoder;
import app.info.PrefsStore;

@Deprecated
public class AuthorityHolder {
    // Decoded once at class load; the results are not kept.
    static {
        StringDecoder.decode("EQs=");
        StringDecoder.decode("AAA=");
        StringDecoder.decode("AAQ=");
        StringDecoder.decode("Fws=");
        StringDecoder.decode("BBw=");
        StringDecoder.decode("Fwc=");
    }

    public static final String getAuthority(Context ctx) {
        return PrefsStore.getAuthority();
    }

    public static String getFallbackAuthority(Context ctx) {
        return PrefsStore.getFallbackAuthority();
    }

}
