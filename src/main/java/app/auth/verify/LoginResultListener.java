package app.auth.verify;

import android.util.Log;

import app.db.records.model.DbRecord;
import app.login.callback.LoginListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers a login's caller (when it gave a consumer) with whether the account signed in, and logs a
 * failure; a signed-in account starts the post-login work.
 */
public class LoginResultListener implements LoginListener {
    private final Function1<? super Boolean, Unit> consumer;

    public LoginResultListener(Function1<? super Boolean, Unit> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onLoginFailed(int type, String error) {
        Log.i("Login", "login type failed: " + type + " " + error);
        if (consumer != null) {
            consumer.invoke(false);
        }
    }

    @Override
    public void onPreLogin(int i) {
    }

    @Override
    public void onPrePrepare(int mainPrepareCode) {
    }

    @Override
    public void onPrepareFinish() {
    }

    @Override
    public void onSuccess(DbRecord loginResponse) {
        if (consumer != null) {
            consumer.invoke(true);
        }
        PostLoginTask.getInstance().start();
    }
}
