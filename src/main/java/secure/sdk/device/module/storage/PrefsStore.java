/*
 * Reads and writes string entries in private SharedPreferences files whose names the caller gives.
 */
package secure.sdk.device.module.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Named SharedPreferences files of the security SDK. */
public final class PrefsStore {
    public static String getString(Context context, String file, String key, String def) {
        // def is returned when the key is absent from that file.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putAll(Context context, String file, Map<String, String> values) {
        SharedPreferences.Editor e = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> v : values.entrySet()) {
            e.putString(v.getKey(), v.getValue());
        }
        // All entries go into one editor and one apply, which updates memory at once and writes to
        // disk in the background.
        e.apply();
    }
}
