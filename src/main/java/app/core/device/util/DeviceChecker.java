package app.core.device.util;

import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/** Developer-setting probes of the running device, read from the system settings. */
public final class DeviceChecker {

    /** ADB over Wi-Fi switched on. */
    public static boolean isWifiDebugEnabled() {
        return globalInt(Utils.getApp(), "adb_wifi_enabled") > 0;
    }

    /** The developer options switched on. */
    public static boolean isDeveloperMode() {
        return globalInt(Utils.getApp(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) > 0;
    }

    private static int globalInt(Context context, String name) {
        return Settings.Global.getInt(context.getContentResolver(), name, 0);
    }
}
