package app.core.device.util;

import android.content.Intent;
import android.net.Uri;
import com.blankj.utilcode.util.Utils;

/** Facts about the device. */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    /** True when an app on the device can open a web address. */
    /** True when web addresses may be opened outside the app: a browser is there. */
    public static boolean isEnabled() {
        return hasBrowser();
    }

    public static boolean hasBrowser() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        return !Utils.getApp().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** True on a Huawei/Honor phone, where the HMS advertising id can be asked for. */
    public static boolean isSupportedDevice() {
        String maker = String.valueOf(android.os.Build.MANUFACTURER).toLowerCase(java.util.Locale.ROOT);
        return maker.contains("huawei") || maker.contains("honor");
    }
}
