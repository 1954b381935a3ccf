/*
 * Lazily opens one private SharedPreferences file named "default_shared_prefs" from the ScanSdk
 * application and reads or writes single values through it. Every access holds the class lock, and
 * each getter and setter catches any Throwable, so a failure yields the default or a silent no-op.
 */
package app.prefs2;

import android.content.SharedPreferences;

import app.scan.cache.ScanSdk;

/**
 * Shared preferences helper.
 */
public class PrefsStore {

    /**
     * Cached handle, filled on the first call to preferences() and assigned only under the class
     * lock.
     */
    public static SharedPreferences prefs;

    public static Long getLong(String key, long defaultValue) {
        try {
            synchronized (PrefsStore.class) {
                // A value of another type stored under the same key throws inside getLong, and the
                // default is returned instead.
                return preferences().getLong(key, defaultValue);
            }
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    public static void putString(String key, String value) {
        try {
            synchronized (PrefsStore.class) {
                SharedPreferences.Editor editor = preferences().edit();
                editor.putString(key, value);
                // commit writes synchronously while holding the class lock, so other reads and
                // writes wait until it finishes.
                editor.commit();
            }
        } catch (Throwable ignored) {
        }
    }

    public static SharedPreferences preferences() {
        synchronized (PrefsStore.class) {
            synchronized (PrefsStore.class) {
                if (prefs == null) {
                    // Mode 0 is Context.MODE_PRIVATE. A failure here, such as a null application,
                    // reaches callers of preferences() directly but is swallowed when reached
                    // through the getters and setters.
                    prefs = ScanSdk.INSTANCE.getApplication()
                            .getSharedPreferences("default_shared_prefs", 0);
                }
            }
            return prefs;
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            synchronized (PrefsStore.class) {
                return preferences().getBoolean(key, defaultValue);
            }
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    public static void putLong(String key, Long value) {
        try {
            synchronized (PrefsStore.class) {
                SharedPreferences.Editor editor = preferences().edit();
                // A null value fails when unboxed for putLong, and the catch below swallows the
                // error, so nothing is written.
                editor.putLong(key, value);
                editor.commit();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void putBoolean(String key, boolean value) {
        try {
            synchronized (PrefsStore.class) {
                SharedPreferences.Editor editor = preferences().edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        } catch (Throwable ignored) {
        }
    }

    public static String getString(String key, String defaultValue) {
        try {
            synchronized (PrefsStore.class) {
                return preferences().getString(key, defaultValue);
            }
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }
}
