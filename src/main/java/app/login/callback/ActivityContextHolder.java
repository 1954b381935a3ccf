package app.login.callback;

import android.app.Activity;
import android.content.Context;

public class ActivityContextHolder implements ContextProvider {
    public Activity activity;

    public ActivityContextHolder(Context activity) {
        this.activity = (Activity) activity;
    }

    @Override
    public Context getContext() {
        return this.activity;
    }
}
