package app.lib.permission.core;

import android.content.Context;
import android.graphics.Color;

/**
 * Application context of the permission library, kept from the first context it is handed.
 */
public final class SdkBridge {

    public static Context context;

    public static void attach(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static int getDefaultTitleColor() {
        return Color.BLACK;
    }

    public static CharSequence getDefaultDescription() {
        return null;
    }
}
