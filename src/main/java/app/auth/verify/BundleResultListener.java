package app.auth.verify;

import android.os.Bundle;
import android.util.Log;

import app.login.callback.ResultListener;

/** Logs each result the account SDK reports, with its code. */
public final class BundleResultListener implements ResultListener {
    @Override
    public void onResult(int i, Bundle bundle) {
        Log.i("Login", "account result " + i + ": " + bundle);
    }
}
