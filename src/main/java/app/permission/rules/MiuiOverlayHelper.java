/*
 * Checks and requests the overlay permission on MIUI devices. From Android M, jump uses the
 * platform overlay-settings intent. Below M it reads the MIUI major version: version 5 goes
 * straight to the settings screen, and other versions open a securitycenter permission editor.
 * Either path gets one launch attempt before fallbackJump.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.permission2.ActionTargets;
import app.permission2.GrantChecker;
import app.permission2.PermissionTracker;
import app.permission.core.checker.SettingsLauncher;

public final class MiuiOverlayHelper extends OverlayHelperBase {

    /**
     * Parses the MIUI major version from the system property, -1 when unavailable.
     */
    public static int getMiuiVersion() {
        String version = GrantChecker.getSystemProperty("ro.miui.ui.version.name");
        if (version != null) {
            try {
                // Drops the first character, so V8 parses to 8; text after it that is not a plain
                // integer falls into the catch and yields -1.
                return Integer.parseInt(version.substring(1));
            } catch (Exception unused) {
            }
        }
        return -1;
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
            int miuiVersion = getMiuiVersion();
            // MIUI 5 skips startActivity and fallbackJump entirely, so jumpTarget is switched to
            // TO_SETTING here before returning.
            if (miuiVersion == 5) {
                jumpTarget = ActionTargets.TO_SETTING;
                SettingsLauncher.openSettings(activity);
                return true;
            }
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            // The package name goes into both the packagename and the extra_pkgname extras.
            intent.putExtra("extra_pkgname", activity.getPackageName());
            // Version 8 gets PermissionsEditorActivity; every other version, including -1 when the
            // property is unreadable, gets AppPermissionsEditorActivity.
            intent.setClassName("com.miui.securitycenter", miuiVersion == 8 ? "com.miui.permcenter.permissions.PermissionsEditorActivity" : "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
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
