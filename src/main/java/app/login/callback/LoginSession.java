package app.login.callback;

import android.os.Bundle;

import app.StringDecoder;

public interface LoginSession {
    boolean started = begin();

    String getDeviceId();

    String getAppId();

    int[] getSteps();

    Bundle getExtras();

    int getLoginType();

    String getSecret();

    String getAppKey();

    String getSession();

    String getToken();

    boolean isDebug();

    static boolean begin() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return true;
    }
}
