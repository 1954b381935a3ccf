package shared.scan.cache.store;

import android.content.Context;
import android.content.SharedPreferences;

/** A random key made once per installation and kept in the app's prefs. */
public final class CachedKeyStore {
    public static String getCachedKey() {
        SharedPreferences prefs = lib.core.device.AppContextProvider.getContext().getSharedPreferences("cached_key", Context.MODE_PRIVATE);
        String key = prefs.getString("key", "");
        if (key.isEmpty()) {
            key = java.util.UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("key", key).apply();
        }
        return key;
    }
}
