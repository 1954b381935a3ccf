package app.cache8;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Package snapshots kept as JSON in the app's preferences, one entry per package name. */
public final class PrefStore {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_snapshots", Context.MODE_PRIVATE);
    }

    /** The stored snapshot of the package, or null when none is kept. */
    public static AppSnapshot getSnapshot(Context context, String packageName) {
        String json = prefs(context).getString(packageName, null);
        return json == null ? null : GSON.fromJson(json, AppSnapshot.class);
    }

    public static String toJson(AppSnapshot snapshot) {
        return snapshot == null ? null : GSON.toJson(snapshot);
    }

    public static void putJson(Context context, String packageName, String json) {
        prefs(context).edit().putString(packageName, json).apply();
    }

    /** The name of the preferences file that keeps a package's download state. */
    public static String prefName(String packageName) {
        return "apk_" + packageName;
    }
}
