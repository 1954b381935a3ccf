/*
 * Checks and requests the overlay permission on Meizu devices. Unlike the other helpers, isGranted
 * never calls Settings.canDrawOverlays: from Lollipop on it relies only on the app-op check, and
 * below Lollipop it reports granted. jump makes one launch attempt, then uses fallbackJump.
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

public final class MeizuOverlayHelper extends OverlayHelperBase {
    @Override
    public final boolean isGranted(Context context) {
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
            // Below M, the Meizu security app is reached by action alone, with the package passed
            // only in the packagename extra.
            intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            PermissionTracker.track("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            fallbackJump(activity, intent);
        }
        return true;
    }
}
