package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class ScanType {

    public static String getString(Context context, String prefsName,
                                   String key, String defValue) {
        return getPrefs(context, prefsName).getString(key, defValue);
    }

    public static void putString(Context context, String prefsName, String key,
                                 String value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String prefsName, String key,
                              int value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putInt(key, value);
        editor.apply();
    }


    public static void putFloat(Context context, String prefsName, String key,
                                float value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putBoolean(Context context, String prefsName, String key,
                                  boolean value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String prefsName, String key,
                               long value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putStringSet(Context context, String prefsName, String key,
                                    Set<String> value) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String prefsName, String key,
                             int defValue) {
        return getPrefs(context, prefsName).getInt(key, defValue);
    }


    public static boolean getBoolean(Context context, String prefsName, String key,
                                     boolean defValue) {
        return getPrefs(context, prefsName).getBoolean(key, defValue);
    }

    public static float getFloat(Context context, String prefsName, String key,
                                 float defValue) {
        return getPrefs(context, prefsName).getFloat(key, defValue);
    }

    public static long getLong(Context context, String prefsName, String key,
                               long defValue) {
        return getPrefs(context, prefsName).getLong(key, defValue);
    }

    public static Set<String> getStringSet(Context context, String prefsName,
                                           String key) {
        return getPrefs(context, prefsName).getStringSet(key, null);
    }


    public static void removeKey(Context context, String prefsName, String key) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.remove(key);
        editor.apply();
    }

    public static void clear(Context context, String prefsName) {
        SharedPreferences.Editor editor = getPrefs(context, prefsName).edit();
        editor.clear();
        editor.apply();
    }

    public static boolean contains(Context context, String prefsName, String key) {
        return getPrefs(context, prefsName).contains(key);
    }


    public static Map<String, ?> getAllPrefs(Context context, String prefsName) {
        return getPrefs(context, prefsName).getAll();
    }

    public static void putStringMap(Context context, String prefsName,
                                    Map<String, String> values) {
        SharedPreferences.Editor editor =
                getPrefs(context, prefsName).edit();

        for (String key : values.keySet()) {
            editor.putString(key, values.get(key));
        }
        editor.commit();
    }

    public static void putBundle(Context context, String prefsName, Bundle values) {
        SharedPreferences.Editor editor =
                getPrefs(context, prefsName).edit();
        Set<String> keys = values.keySet();
        for (String key : keys) {
            Object o = values.get(key);
            if (o instanceof Integer) {
                editor.putInt(key, (Integer) o);

            } else if (o instanceof String) {
                editor.putString(key, (String) o);

            } else if (o instanceof Long) {
                editor.putLong(key, (Long) o);

            } else if (o instanceof Float) {
                editor.putFloat(key, (Float) o);

            } else if (o instanceof Boolean) {
                editor.putBoolean(key, (Boolean) o);
            }
        }
        editor.commit();
    }


    public final static SharedPreferences getPrefs(Context context, String prefsName) {

        Context ctx = context.getApplicationContext();

        if (ctx == null) {
            ctx = context;
        }

        return ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

}
