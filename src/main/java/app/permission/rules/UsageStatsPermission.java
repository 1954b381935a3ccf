/*
 * Reads usage-stats access through AppOpsManager and opens the system usage-access screen so the
 * user can grant it. check maps the op mode to a code: 0 for allowed, 1 for any other mode, and -2
 * on an exception. It reports granted only for 0. jump tracks a failed launch and always returns
 * true.
 */
package app.permission.rules;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.permission2.BasePermissionChecker;
import app.permission2.PermissionTracker;

public final class UsageStatsPermission extends BasePermissionChecker {

    @Override
    public boolean jump(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } catch (Exception e) {
            PermissionTracker.track("jump_usage_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
        }
        return true;
    }

    @Override
    public boolean check(Context context, String alias) {
        int granted = -1;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            //noinspection NewApi
            int mode = appOpsManager.checkOp(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, context.getPackageName());
            // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, gives 1 and so false.
            granted = mode == AppOpsManager.MODE_ALLOWED ? 0 : 1;
        } catch (Exception e) {
            granted = -2;
            PermissionTracker.track("check_usage_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
        }
        return granted == 0;
    }

}
