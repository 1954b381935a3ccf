/*
 * Checks and requests the permission to modify system settings. check uses
 * Settings.System.canWrite from Android 6.0 (M) and treats older versions as granted. jump opens
 * the manage-write-settings screen for this package. If that launch fails, it tracks the failure
 * and falls back to PhonePermissionRule.open, and it always returns true. isSpecial reports false.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.permission2.PermissionActionResult;
import app.permission2.PermissionTracker;
import app.permission2.PhonePermissionRule;

public final class WriteSettingsPermission extends PermissionActionResult {
    @Override
    public boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: data URI opens the screen directly on this app's toggle rather than on a
        // list of apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            PermissionTracker.track("jump_write_settings_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            PhonePermissionRule.open(activity);
        }
        return true;
    }

    @Override
    public boolean check(Context context, String alias) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.System.canWrite(context);
        }
    }

    @Override
    public final boolean isSpecial() {
        return false;
    }
}
