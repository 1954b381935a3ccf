package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsOpener {
    public static final SharedPreferences open(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences(str, 4);
    }
}
