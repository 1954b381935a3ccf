/*
 * Maps permission names to the rule that checks each one and runs a request for a list of names.
 * isGranted asks each name's registered rule, or the runtime grant when the name has no rule.
 * request reports names that are already granted at once. When some names are missing, it stores
 * the callback in PermissionRegistry2 under a fresh alias and starts PermissionRequestActivity
 * with that alias and the missing names. The static results map and sequence counter are shared by
 * every caller.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.permission2.PermissionActionResult;
import app.permission2.PermissionCallbackProxy;
import app.permission2.PermissionRequestActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Permission name to the rule that checks it and opens its settings screen; names without a rule
 * are runtime permissions asked through the system dialog.
 */
public final class PermissionRegistry {

    /**
     * Filled by the static block and changed only through register, so every access after class
     * setup takes the class lock that get and register hold.
     */
    public static final Map<String, PermissionActionResult> results = new HashMap<>();

    /**
     * Gives each request a distinct alias: the first request gets "1", the next "2", and so on,
     * even when requests start on several threads.
     */
    public static final AtomicInteger sequence = new AtomicInteger();

    // The special accesses under the keys the guide's rules (dialog/text AppContextProvider) name.
    static {
        results.put(app.permission2.PermissionManager.SYSTEM_ALERT_WINDOW, new OverlayHelperDispatcher());
        results.put("android.permission.SYSTEM_ALERT_WINDOW", OverlayPermission.INSTANCE);
        results.put("android:get_usage_stats", new UsageStatsPermission());
        results.put("enabled_notification_listeners", new NotificationListenerPermission());
        results.put("notification_display", new VivoNotificationSettingsJump());
        results.put("android.permission.WRITE_SETTINGS", new WriteSettingsPermission());
        results.put("permission_private_file", new StorageTreePermission());
        results.put("android:project_media", new ScreenCapturePermission());
    }

    public static synchronized PermissionActionResult get(String permission) {
        return results.get(permission);
    }

    public static synchronized void register(String permission, PermissionActionResult result) {
        results.put(permission, result);
    }

    /**
     * True only when every name passes, stopping at the first that fails; with no names it is
     * true.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            PermissionActionResult result = get(permission);
            boolean granted = result != null ? result.check(context, permission)
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each name that is already granted gets onResult(name, true) here, before any activity
     * starts; only the rest are asked.
     */
    public static void request(Context context, PermissionCallbackProxy callback, ArrayList<String> permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                callback.onResult(permission, true);
            } else {
                missing.add(permission);
            }
        }
        // Also taken for an empty list. The callback gets its full ending here, and no alias is
        // stored.
        if (missing.isEmpty()) {
            callback.onResult(true);
            callback.onPermissionResult(true);
            callback.onComplete(false);
            return;
        }
        // The callback must be stored before the activity starts, because onCreate looks it up by
        // this alias and finishes at once when it is missing.
        String alias = String.valueOf(sequence.incrementAndGet());
        PermissionRegistry2.RegistryHolder.getInstance().callbacks.put(alias, callback);
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra(PermissionRequestActivity.EXTRA_ALIAS, alias);
        intent.putStringArrayListExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, missing);
        // The system refuses to start an activity from a non-Activity context unless it is in a
        // new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
