package store.kv.core;

import android.content.Context;
import android.content.SharedPreferences;

import lib.core.device.AppContextProvider;

/** The app's key-value settings store (remote switches written by config sync, read by screens). */
public final class KvStore {
    public static final KvStore INSTANCE = new KvStore();

    private SharedPreferences prefs() {
        return AppContextProvider.getContext().getSharedPreferences("kv_store", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
