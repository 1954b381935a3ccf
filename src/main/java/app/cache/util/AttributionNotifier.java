package app.cache.util;

import android.content.SharedPreferences;

import app.core.device.SdkBridge;
import app.prefs.cache.CachedPreferences;
import app.StringDecoder;

public class AttributionNotifier {
    public static final String PREFS_NAME = StringHolder.get() + StringDecoder.decode("");

    public static long getDefaultLong(String key, long def) {
        return getDefaultPrefs().getLong(key, def);
    }

    public static long getLong(String key, long def) {
        return getPrefs().getLong(key, def);
    }

    public static boolean getDefaultBoolean(String str, boolean def) {
        return getDefaultPrefs().getBoolean(str, def);
    }

    public static boolean getBoolean(String str, boolean z) {
        return getPrefs().getBoolean(str, z);
    }

    public static int getInt(String key, int def) {
        return getPrefs().getInt(key, def);
    }

    public static void putLong(String key, long val) {
        SharedPreferences.Editor ed = getEditor();
        ed.putLong(key, val);
        ed.apply();
    }

    public static void putDefaultLong(String str, long j) {
        SharedPreferences.Editor ed = getDefaultEditor();
        ed.putLong(str, j);
        ed.apply();
    }

    public static void putBoolean(String str, boolean z) {
        SharedPreferences.Editor ed = getEditor();
        ed.putBoolean(str, z);
        ed.apply();
    }


    public static void putDefaultBoolean(String str, boolean z) {
        SharedPreferences.Editor ed = getDefaultEditor();
        ed.putBoolean(str, z);
        ed.apply();
    }

    public static void putInt(String key, int val, SharedPreferences.Editor ed) {
        ed.putInt(key, val);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor ed = getEditor();
        ed.putInt(key, value);
        ed.apply();
    }


    public static SharedPreferences getPrefs() {
        return CachedPreferences.get(SdkBridge.getContext2(), PREFS_NAME);
    }

    public static SharedPreferences.Editor getEditor() {
        return CachedPreferences.get(SdkBridge.getContext2(), PREFS_NAME).edit();
    }

    public static SharedPreferences getDefaultPrefs() {
        return CachedPreferences.get(SdkBridge.getContext2(), StringDecoder.decode(""));
    }

    public static SharedPreferences.Editor getDefaultEditor() {
        return CachedPreferences.get(SdkBridge.getContext2(), StringDecoder.decode("")).edit();
    }

}
