package app.login.callback;

import android.os.Bundle;

import app.StringDecoder;

public interface LoginSession {
    boolean started = begin();

    String getAccountName();

    String getAppId();

    int[] getCodes();

    Bundle getExtras();

    int getLoginType();

    String getPackageName();

    String getParams();

    String getTag();

    String getToken();

    boolean isEnabled();

    static boolean begin() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return true;
    }
}
