/*
 * Checks and requests the overlay permission on Huawei devices. The grant check is the shared
 * SDK-level split. From Android M, jump builds the platform overlay-settings intent; below M it
 * picks a systemmanager screen by EMUI version. On each launch failure it swaps the component to
 * the next candidate, and after the last one it uses fallbackJump.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.permission2.ActionTargets;
import app.permission2.GrantChecker;
import app.permission2.PermissionTracker;

public final class HuaweiOverlayHelper extends OverlayHelperBase {

    /**
     * Parses the EMUI version from the system property, 4.0 when it cannot be read.
     */
    public static double getEmuiVersion() {
        try {
            final String property = GrantChecker.getSystemProperty("ro.build.version.emui");
            // Keeps the text after the first underscore, so EmotionUI_3.1 becomes 3.1; without an
            // underscore, indexOf gives -1 and the whole string is parsed. A null property throws
            // at substring and, like a parse failure, is caught.
            final String version = property.substring(property.indexOf("_") + 1);
            return Double.parseDouble(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 4.0;
    }

    @Override
    public final boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? isOverlayOpAllowed(context) : true;
    }

    @Override
    public final boolean jump(Activity activity) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent();
        intent.putExtra("packagename", packageName);
        jumpTarget = ActionTargets.TO_PERMISSION_INFO;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + packageName));
        } else {
            // The double is compared exactly, so only a parsed value of 3.1 selects
            // AddViewMonitorActivity. Every other version, including the 4.0 default, selects
            // NotificationManagmentActivity.
            intent.setComponent(new ComponentName("com.huawei.systemmanager", getEmuiVersion() == 3.1 ? "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity" : "com.huawei.notificationmanager.ui.NotificationManagmentActivity"));
        }

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Each retry keeps the action, data and extras already set on the intent and only
            // swaps the target activity.
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception e2) {
                intent.setComponent(new ComponentName("com.Android.settings", "com.android.settings.permission.TabItem"));
                try {
                    activity.startActivity(intent);
                } catch (Exception e3) {
                    PermissionTracker.track("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                    fallbackJump(activity, intent);
                }
            }
        }
        return true;
    }
}
