/*
 * Checks and requests the overlay permission on Qihoo 360 devices. The grant check is the shared
 * SDK-level split. jump starts from the platform overlay-settings intent on M and later, or from
 * the system OverlaySettingsActivity below M. It then retries with the 360 mobile safe entry
 * activity and finally hands off to fallbackJump.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.permission2.ActionTargets;
import app.permission2.PermissionTracker;

public final class Qihoo360OverlayHelper extends OverlayHelperBase {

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
            // The $ names a nested activity class inside com.android.settings.Settings.
            intent.setClassName("com.android.settings", "com.android.settings.Settings$OverlaySettingsActivity");
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // setClassName replaces only the component; on M and later, the overlay action and
            // package data remain on the retried intent.
            intent.setClassName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
            try {
                activity.startActivity(intent);
            } catch (Exception e2) {
                PermissionTracker.track("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                fallbackJump(activity, intent);
            }
        }
        return true;
    }
}
