/*
 * Opens this app's notification settings and reports whether its notifications are enabled. When
 * GrantChecker.isVivoDevice() returns true, jump first tries an explicit system UI settings
 * activity, and falls back to the standard per-app notification settings action if that launch
 * throws. Every failed launch is tracked with brand, model and release. check reads the current
 * state via NotificationManagerCompat.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.permission2.BasePermissionChecker;
import app.permission2.GrantChecker;
import app.permission2.PermissionTracker;

import androidx.core.app.NotificationManagerCompat;

public final class VivoNotificationSettingsJump extends BasePermissionChecker {

    @Override
    public boolean jump(Activity activity) {
        Intent i = new Intent();
        if (GrantChecker.isVivoDevice()) {
            i.setComponent(new ComponentName("com.android.systemui", "com.vivo.systemui.statusbar.notification.settings.StatusbarSettingActivity"));
            i.putExtra("fragment", "com.vivo.systemui.statusbar.notification.settings.NotificationManageFragment");
            try {
                activity.startActivity(i);
            } catch (Exception e) {
                // This event key differs from the one used later, so a failure of the system UI
                // page can be told apart from a failure of the standard fallback.
                PermissionTracker.track("vivo_jump_notification_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                i.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                i.putExtra("app_uid", activity.getApplicationInfo().uid);
                try {
                    activity.startActivity(i);
                } catch (Exception ee) {
                    PermissionTracker.track("jump_notification_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                }
            }
        } else {
            i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            i.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            i.putExtra("app_uid", activity.getApplicationInfo().uid);
            try {
                activity.startActivity(i);
            } catch (Exception e) {
                PermissionTracker.track("jump_notification_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            }
        }
        // Returns true even when every launch attempt failed, so failures show only in the tracked
        // events.
        return true;
    }

    @Override
    public boolean check(Context context, String alias) {
        // Reads the app-wide notification switch, so the alias argument has no effect on the
        // result.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
