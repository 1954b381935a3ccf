package app.core.device.util;

import android.content.Context;
import android.os.Build;

/** The device's model and its board platform, as the system reports them. */
public final class DeviceInfo {
    public static String getModel() {
        return Build.MODEL;
    }

    /** The board platform (ro.board.platform), else the hardware name. */
    public static String getPlatform(Context context) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            String value = (String) properties.getMethod("get", String.class).invoke(null, "ro.board.platform");
            if (value != null && !value.isEmpty()) {
                return value;
            }
        } catch (ReflectiveOperationException e) {
            // no system properties: fall back to the hardware name
        }
        return Build.HARDWARE;
    }
}
