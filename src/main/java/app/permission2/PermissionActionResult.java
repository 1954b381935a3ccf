package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * How one permission is checked and, when it is not a plain runtime permission, how its settings
 * screen is opened. Registered per permission name in PermissionRegistry.
 */
public abstract class PermissionActionResult {

    /**
     * The state the system reports for the permission; by default the runtime grant.
     */
    public boolean check(Context context, String alias) {
        return ContextCompat.checkSelfPermission(context, alias) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the screen where the user grants the permission.
     */
    public abstract boolean jump(Activity activity);

    public boolean isSpecial() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }
}
