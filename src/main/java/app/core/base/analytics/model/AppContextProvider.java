package app.core.base.analytics.model;

import android.util.Log;

/** One key/value analytics event; send() records it in the app's event log. */
public final class AppContextProvider {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public AppContextProvider builder() {
        return this;
    }

    public void send() {
        Log.i("AppContextProvider", key + "=" + value);
    }
}
