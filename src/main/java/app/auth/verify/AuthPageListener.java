package app.auth.verify;

import android.util.Log;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

/** Logs the events of the one-click login page (shown, closed, privacy ticked...). */
public final class AuthPageListener extends AuthPageEventListener {
    @Override
    public void onEvent(int cmd, String msg) {
        Log.i("Login", "auth page event " + cmd + ": " + msg);
    }
}
