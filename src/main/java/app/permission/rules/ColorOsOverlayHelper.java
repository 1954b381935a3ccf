/*
 * Checks and requests the draw-over-other-apps permission on ColorOS devices. isGranted uses
 * Settings.canDrawOverlays from Android M, the app-op check from Lollipop up to M, and reports
 * granted below Lollipop. jump tries two safecenter floating-window list screens in turn, then
 * hands the same intent to fallbackJump in OverlayHelperBase.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.permission2.ActionTargets;
import app.permission2.PermissionTracker;

public final class ColorOsOverlayHelper extends OverlayHelperBase {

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
        // Set before any launch so that a successful start reports TO_PERMISSION_INFO;
        // fallbackJump may later overwrite it with TO_SETTING.
        jumpTarget = ActionTargets.TO_PERMISSION_INFO;
        intent.setAction("android.intent.action.MAIN");
        intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Only the component changes; the MAIN action and packagename extra from the first
            // attempt are reused.
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception e3) {
                PermissionTracker.track("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                fallbackJump(activity, intent);
            }
        }
        // Returns true on every path, whether or not a screen opened; the outcome is read from
        // jumpTarget instead.
        return true;
    }
}
