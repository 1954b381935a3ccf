package app.prefs4;

import android.content.Context;

import app.cache.ipc.RemotePrefs;

import app.StringDecoder;

public class SharedPrefs {

    public static final String DEFAULT_FILE;

    static {
        StringDecoder.decode("");
        DEFAULT_FILE = StringDecoder.decode("");
    }

    public static boolean getBoolean(Context context, String key, boolean default_value) {
        return getBoolean(context, key, DEFAULT_FILE, default_value);
    }

    public static long getLong(Context context, String key, String file, long default_value) {
        try {
            return RemotePrefs.getLong(context, file, key, default_value);
        } catch (Exception ignored) {
        }
        return default_value;
    }

    public static void setInt(Context context, String key, String file, int value) {
        try {
            RemotePrefs.putInt(context, file, key, value);
        } catch (Exception ignored) {
        }
    }

    public static boolean getBoolean(Context context, String key, String file, boolean default_value) {
        try {
            return RemotePrefs.getBoolean(context, file, key, default_value);
        } catch (Exception ignored) {
        }
        return default_value;
    }

    public static long getLong(Context context, String key, long default_value) {
        return getLong(context, key, DEFAULT_FILE, default_value);
    }

    public static void setInt(Context context, String key, int value) {
        setInt(context, key, DEFAULT_FILE, value);
    }

    public static void setLong(Context context, String key, long value) {
        setLong(context, key, DEFAULT_FILE, value);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        setBooleanTo(context, key, DEFAULT_FILE, value);
    }

    public static int getInt(Context context, String key, String file, int default_value) {
        try {
            return RemotePrefs.getInt(context, file, key, default_value);
        } catch (Exception ignored) {
        }
        return default_value;
    }

    public static void setLong(Context context, String key, String file, long value) {
        try {
            RemotePrefs.putLong(context, file, key, value);
        } catch (Exception ignored) {
        }
    }

    public static void setBooleanTo(Context context, String key, String file, boolean value) {
        try {
            RemotePrefs.putBoolean(context, file, key, value);
        } catch (Exception ignored) {
        }
    }

    public static int getInt(Context context, String key, int default_value) {
        return getInt(context, key, DEFAULT_FILE, default_value);
    }
}
