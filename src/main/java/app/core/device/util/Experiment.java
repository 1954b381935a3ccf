package app.core.device.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission state of the app for a given permission. */
public final class Experiment {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
