/*
 * Thin wrappers over one private SharedPreferences file named pers, fetched on each call. Named
 * helpers build keys by prefix: has_apply_ for applied flags and act_task_ for task flags. So
 * setApplied pairs with isApplied, and setTaskActive pairs with isTaskActive and hasTaskKey.
 * Writes use apply, which makes them asynchronous on disk but visible to later reads in the same
 * process.
 */
package app.permission2;

import android.content.Context;

public class PermissionPrefs {

    private static final String SP_PREF_NAME = "pers";

    /**
     * Marks the given name as applied.
     */
    public static void setApplied(Context context, String name) {
        setBoolean(context, "has_apply_" + name, true);
    }

    /**
     * Whether the given name is marked as applied.
     */
    public static boolean isApplied(Context context, String name) {
        // A name that was never marked reads as false.
        return getBoolean(context, "has_apply_" + name, false);
    }

    /**
     * Tells whether a task flag was ever written, whatever its value. isTaskActive cannot tell
     * this, because it returns false both for an absent key and for a stored false.
     */
    public static boolean hasTaskKey(Context context, String checkerId) {
        return hasKey(context, "act_task_" + checkerId);
    }

    public static long getLong(Context context, String key, long defaultVal) {
        return context.getSharedPreferences(SP_PREF_NAME, Context.MODE_PRIVATE).getLong(key, defaultVal);
    }

    public static void setLong(Context context, String key, long val) {
        context.getSharedPreferences(SP_PREF_NAME, Context.MODE_PRIVATE).edit().putLong(key, val).apply();
    }

    public static void setTaskActive(Context context, String checkerId, boolean active) {
        setBoolean(context, "act_task_" + checkerId, active);
    }

    public static int getInt(Context context, String key, int defaultVal) {
        return context.getSharedPreferences(SP_PREF_NAME, Context.MODE_PRIVATE).getInt(key, defaultVal);
    }

    public static void setInt(Context context, String key, int val) {
        context.getSharedPreferences(SP_PREF_NAME, Context.MODE_PRIVATE).edit().putInt(key, val).apply();
    }

    public static boolean isTaskActive(Context context, String checkerId) {
        return getBoolean(context, "act_task_" + checkerId, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultVal) {
        return context.getSharedPreferences(SP_PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultVal);
    }

    public static void setBoolean(Context context, String key, boolean val) {
        context.getSharedPreferences(SP_PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, val).apply();
    }

    public static boolean hasKey(Context context, String key) {
        return context.getSharedPreferences(SP_PREF_NAME, Context.MODE_PRIVATE).contains(key);
    }
}
