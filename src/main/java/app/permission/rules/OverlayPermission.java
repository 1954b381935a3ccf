/*
 * Checks the permission named by alias on Android 6.0 (M) and later, where runtime permissions
 * exist, and treats it as granted below that. One shared INSTANCE is exposed, isSpecial reports
 * true, and jump defers to PhonePermissionRule.open.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import app.permission2.PermissionActionResult;
import app.permission2.PhonePermissionRule;

public final class OverlayPermission extends PermissionActionResult {
    public static final OverlayPermission INSTANCE = new OverlayPermission();

    @Override
    public boolean check(Context context, String alias) {
        boolean isPass = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isPass = ContextCompat.checkSelfPermission(context, alias) == 0;
        } else {
            // Older devices have no runtime check, so they always pass.
            isPass = true;
        }
        return isPass;
    }

    @Override
    public final boolean isSpecial() {
        return true;
    }

    @Override
    public boolean jump(Activity activity) {
        PhonePermissionRule.open(activity);
        return true;
    }

}
