/*
 * Keeps one SharedPreferences per name in a static map, guarded by the class lock. The mode of the
 * first open wins: a later call with another mode gets the first instance.
 */
package app.prefs.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a SharedPreferences file once per name and hands back the same instance afterwards.
 */
public final class CachedPreferences {
    private static final Map<String, SharedPreferences> OPENED = new HashMap<>();

    public static synchronized SharedPreferences open(Context context, String name, int mode) {
        SharedPreferences prefs = OPENED.get(name);
        if (prefs == null) {
            // The application context is preferred, so that the cached instance does not keep an
            // Activity; the given context is used when it is null.
            prefs = context.getApplicationContext() != null
                    ? context.getApplicationContext().getSharedPreferences(name, mode)
                    : context.getSharedPreferences(name, mode);
            OPENED.put(name, prefs);
        }
        return prefs;
    }

    public static SharedPreferences get(Context context, String name) {
        return open(context, name, Context.MODE_PRIVATE);
    }
}
