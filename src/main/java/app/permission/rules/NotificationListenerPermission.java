/*
 * Decides whether this app is an enabled notification listener and sends the user to grant that
 * access. check scans the colon-separated secure setting of enabled listener components for this
 * package, and a null setting is tracked and yields false. jump tries the public settings action
 * first, then an explicit Settings activity with a fragment extra. It tracks the failure only when
 * both launches fail and returns true regardless. Each check resets the shared splitter field, so
 * check calls on one instance must not overlap.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.permission2.BasePermissionChecker;
import app.permission2.PermissionTracker;

public final class NotificationListenerPermission extends BasePermissionChecker {
    public final String action = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

    public final TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');

    @Override
    public boolean jump(Activity activity) {
        Intent i = new Intent(action);
        try {
            activity.startActivity(i);
        } catch (Exception e) {
            i.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
            i.putExtra(":settings:show_fragment", "NotificationAccessSettings");
            try {
                activity.startActivity(i);
            } catch (Exception ee) {
                PermissionTracker.track("jump_notification_listen_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            }
        }
        return true;
    }

    @Override
    public boolean check(Context context, String alias) {
        String pacName = context.getPackageName();
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        boolean r = false;
        if (flat != null) {
            splitter.setString(flat);

            while (true) {
                try {
                    if (!splitter.hasNext()) {
                        break;
                    }

                    String info = splitter.next();
                    // Entries are flattened component names such as pkg/.Listener. Requiring the
                    // slash right after the package name rejects a package that only shares its
                    // prefix, such as pkg2.
                    if (info != null && info.trim().startsWith(pacName + "/")) {
                        r = true;
                        break;
                    }
                } catch (Exception e) {
                    r = false;
                    break;
                }
            }
        } else {
            PermissionTracker.track("check_notification_listen_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
        }
        return r;
    }

}
