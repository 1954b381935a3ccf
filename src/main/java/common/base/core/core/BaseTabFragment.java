/*
 * Opens private SharedPreferences files by name through the application context and wraps each one
 * in a small Prefs object. Prefs reads and writes long values; writes return the same Prefs so
 * calls can be chained.
 */
package common.base.core.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Named key-value stores of the app (shared preferences files). */
public final class BaseTabFragment {
    public static Prefs prefs(String name) {
        // Each call makes a new wrapper; stores with the same name share one preferences file.
        return new Prefs(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** One named store. */
    public static final class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public long getLong(String key, long defaultValue) {
            // defaultValue is returned when the key has never been written.
            return preferences.getLong(key, defaultValue);
        }

        public Prefs putLong(String key, long value) {
            // apply() writes to disk in the background; a read right after this on the same object
            // already sees the new value.
            preferences.edit().putLong(key, value).apply();
            return this;
        }
    }
}
