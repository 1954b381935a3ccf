package app.device.probe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import data.buffer.builder.Action;

/** Helpers of the device-info jobs: text into a record, what this system offers, the build label. */
public final class NameEncoder {
    /** Sensor.getStringType() exists from API 20. */
    public static final boolean hasStringType = Build.VERSION.SDK_INT >= 20;
    /** The camera2 API exists from API 21. */
    public static final boolean camera2Enabled = Build.VERSION.SDK_INT >= 21;

    public static int encode(Action tx, String text) {
        return tx.toId(text);
    }

    /** The label of the system build as the device shows it. */
    public static String getLabel() {
        return Build.DISPLAY;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
