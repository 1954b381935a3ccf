/*
 * Handles the overlay permission on devices that match no recognised ROM: the grant check uses the
 * same SDK-level split as the other helpers, and jump skips any vendor screen and goes straight to
 * fallbackJump.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.permission2.ActionTargets;

public final class DefaultOverlayHelper extends OverlayHelperBase {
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
        // From M on, fallbackJump adds the overlay-settings action and package URI; below M it
        // launches this bare intent as it is.
        fallbackJump(activity, intent);
        return true;
    }
}
