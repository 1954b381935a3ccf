/*
 * Shared base for the ROM-specific overlay helpers. Subclasses implement isGranted and jump, and
 * each jump sets the public jumpTarget. fallbackJump is the last resort every subclass jump can
 * reach, and it may change jumpTarget to TO_SETTING. Callers should therefore read getJumpTarget
 * only after jump has returned.
 */
package app.permission.rules;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import app.permission2.ActionTargets;
import app.permission2.PermissionTracker;
import app.permission.core.checker.SettingsLauncher;

public abstract class OverlayHelperBase {

    /**
     * Stays TO_ERROR until the first jump assigns it; each later jump overwrites the previous
     * value.
     */
    public ActionTargets jumpTarget = ActionTargets.TO_ERROR;
    public abstract boolean isGranted(Context context);

    public abstract boolean jump(Activity context);

    /**
     * Checks app op 24 for this app through reflection; treated as allowed when the check fails.
     */
    public static boolean isOverlayOpAllowed(Context context) {
        try {
            AppOpsManager appOpsService = (AppOpsManager) context.getSystemService("appops");
            // The AppOpsManager method name is Base64-decoded at runtime and invoked reflectively.
            // Only an integer result of 0 counts as allowed; any other mode counts as denied.
            return ((Integer) AppOpsManager.class.getDeclaredMethod(new String(Base64.decode("Y2hlY2tPcA==", 0)), int.class, int.class, String.class).invoke(appOpsService, 24, Binder.getCallingUid(), context.getPackageName())).intValue() == 0;
        } catch (Exception e) {
            // The failure is tracked with brand, model and release before true is returned.
            PermissionTracker.track("check_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            return true;
        }
    }

    /**
     * Mutates the intent it is given: from M on it overwrites the action and data, while any
     * component and extras set by the caller stay in place. If the launch throws, it tracks the
     * error, sets jumpTarget to TO_SETTING and opens settings through SettingsLauncher.
     */
    public final void fallbackJump(Context context, Intent sIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sIntent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            sIntent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        try {
            context.startActivity(sIntent);
        } catch (Exception unused) {
            PermissionTracker.track("jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            jumpTarget = ActionTargets.TO_SETTING;
            SettingsLauncher.openSettings(context);
        }
    }

    public final ActionTargets getJumpTarget() { return jumpTarget; }
}
