/*
 * Requests screen-capture consent through the system MediaProjection dialog, started for result
 * with request code 10001. check ignores its arguments and reports granted only once
 * projectionIntent is non-null.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import app.permission2.BasePermissionChecker;
import app.permission2.PermissionTracker;

public final class ScreenCapturePermission extends BasePermissionChecker {
    public Intent projectionIntent;

    @Override
    public boolean jump(Activity activity) {
        MediaProjectionManager m = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        try {
            // The result arrives in the activity's onActivityResult, and this class never assigns
            // projectionIntent itself. jump returns false only when launching throws, after
            // tracking the failure.
            activity.startActivityForResult(m.createScreenCaptureIntent(), 10001);
            return true;
        } catch (Exception e) {
            PermissionTracker.track("jump_media_projection_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
        }
        return false;
    }

    @Override
    public boolean check(Context context, String alias) {
        return projectionIntent != null;
    }

}
