/*
 * Checks the permission named by alias only on Android 10 (Q) and later and counts it as granted
 * on older versions. jump hands off to PhonePermissionRule.open and always returns true.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import app.permission2.BasePermissionChecker;
import app.permission2.PhonePermissionRule;

public final class ExternalStoragePermission extends BasePermissionChecker {

    @Override
    public boolean jump(Activity activity) {
        PhonePermissionRule.open(activity);
        return true;
    }

    @Override
    public boolean check(Context context, String alias) {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            granted = ContextCompat.checkSelfPermission(context, alias) == 0;
        }
        return granted;
    }

}
