package app.cache5;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The crash engine's own preferences: counters, last crash and last check times.
 */
public final class PreferenceUtils {

    public static final String NAME = "crash_engine";
    public static final String KEY_LAST_CHECK = "last_check_time";
    public static final String KEY_LAST_CRASH = "last_crash_time";
    public static final String KEY_VERSION = "version_code";
    public static final String KEY_ENABLED = "report_enabled";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Allowed when the last check is older than the timeout or the app version changed. */
    public static boolean isAllowed(Context context, long timeoutMs, int versionCode) {
        SharedPreferences p = prefs(context);
        boolean versionChanged = p.getInt(KEY_VERSION, -1) != versionCode;
        if (versionChanged) {
            p.edit().putInt(KEY_VERSION, versionCode).apply();
        }
        return versionChanged || System.currentTimeMillis() - p.getLong(KEY_LAST_CHECK, 0L) >= timeoutMs;
    }

    public static void setLastCheckTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_CHECK, time).apply();
    }

    public static void setLastCrashTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_CRASH, time).commit();
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setIntValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    /** A number stored under the key (an int counter may share a key whose name is hidden). */
    public static long getLongValue(Context context, String key, long defaultValue) {
        Object value = prefs(context).getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, true);
    }

    /** A stored value as text, whatever its type; null when absent. */
    public static String getStringValue(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The experiment group the crash engine was told about (0: none). */
    public static int getGroupId(Context context) {
        Object value = prefs(context).getAll().get("group_id");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** Milliseconds since boot, not counting deep sleep. */
    public static long getUptimeMillis(Context context) {
        return android.os.SystemClock.uptimeMillis();
    }

    /** Whether crashes are reported (the user's choice in the crash dialog). */
    public static void setFlag(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /** Forgets the engine's counters and times. */
    public static void resetState(Context context) {
        prefs(context).edit().clear().commit();
    }
}
