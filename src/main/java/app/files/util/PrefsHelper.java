package app.files.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static android.content.SharedPreferences getPrefs(Context context, String key) {
        return context.getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, Context context, String prefsKey, boolean defValue) {
        return getPrefs(context, key).getBoolean(prefsKey, defValue);
    }

    public static void putBoolean(String key, Context context, String prefsKey, boolean value) {
        android.content.SharedPreferences.Editor editor = getPrefs(context, key).edit();
        editor.putBoolean(prefsKey, value);
        editor.apply();
    }
}
