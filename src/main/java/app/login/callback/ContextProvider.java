package app.login.callback;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
