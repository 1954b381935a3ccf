/*
 * Holds a single process-wide Context, set by init or found on the first getContext call. Settings
 * stores are built from it over the private app_settings preferences file.
 */
package lib.core.device;

import android.content.Context;
import android.content.SharedPreferences;

/** The application context and the app's settings store, for code that runs outside a screen. */
public final class AppContextProvider {
    private static Context context;

    public static void init(Context ctx) {
        // Keeping the application context keeps no activity alive through this static field. A
        // context whose getApplicationContext is null is kept as given.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            try {
                // Without init, the context is looked up by reflection on
                // ActivityThread.currentApplication. If that fails, null is returned and the
                // lookup is tried again on the next call.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        return context;
    }

    public static Store getStore() {
        // A new Store is made on every call, but all of them share the same preferences file. This
        // throws NullPointerException when no context can be found.
        return new Store(getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE));
    }

    /** Reads and writes plain settings. */
    public static final class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key) {
            // A missing key reads as the empty string, never null.
            return prefs.getString(key, "");
        }

        public void putString(String key, String value) {
            // apply writes to disk asynchronously, but reads in this process see the new value at
            // once.
            prefs.edit().putString(key, value).apply();
        }
    }
}
