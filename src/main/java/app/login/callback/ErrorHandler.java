package app.login.callback;

import android.content.Context;

public interface ErrorHandler {
    void onError(Context context, int code, String message);
}
