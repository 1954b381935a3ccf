package app.login.callback;

import android.content.Context;

public class ContextHolder implements ContextProvider {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }
}
