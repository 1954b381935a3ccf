/*
 * Static front for permission handling. Lookups, requests, grant checks and registration pass
 * straight to PermissionRegistry, tracker switching goes to PermissionTracker, and a debug flag is
 * kept here. The string constants are the keys that results are registered and looked up under.
 */
package app.permission2;

import android.content.Context;

import app.permission.rules.OverlayHelperDispatcher;
import app.permission.rules.PermissionRegistry;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    public static final String SYSTEM_ALERT_WINDOW = "android:system_alert_window";

    public static final String REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";

    /**
     * Public and mutable, so setDebug is not its only writer; it starts as true.
     */
    public static boolean debug = true;

    public static PermissionActionResult getResult(String permission) {
        return PermissionRegistry.get(permission);
    }

    /**
     * A null or empty list returns at once with no callback. Any other list type is copied into an
     * ArrayList because the registry takes that type. An ArrayList is passed as is, so the
     * registry sees the caller's own list.
     */
    public static void request(Context context, PermissionCallbackProxy callback, List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        if (!(permissions instanceof ArrayList)) {
            PermissionRegistry.request(context, callback, new ArrayList<>(permissions));
        } else {
            PermissionRegistry.request(context, callback, (ArrayList<String>) permissions);
        }
    }

    /**
     * check if permissions are granted.
     */
    public static boolean isGranted(Context context, String... permissions) {
        return PermissionRegistry.isGranted(context, permissions);
    }

    public static void register(String permission, PermissionActionResult result) {
        PermissionRegistry.register(permission, result);
    }

    /**
     * Whether to report the permission status and interaction events, Default: false;
     */
    public static void setTrackerEnabled(boolean enabled) {
        PermissionTracker.setEnabled(enabled);
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Default: true;
     */
    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    /**
     * Returns the target of the result registered under the overlay key when that result is an
     * OverlayHelperDispatcher. With no registration or another result type, it falls back to
     * TO_WINDOW_MANAGER.
     */
    public static ActionTargets getOverlayCheck() {
        PermissionActionResult result = PermissionRegistry.get(SYSTEM_ALERT_WINDOW);
        if (result instanceof OverlayHelperDispatcher) {
            return ((OverlayHelperDispatcher) result).target;
        }
        return ActionTargets.TO_WINDOW_MANAGER;
    }

    // The keys the guide overlay's rules use for background location and the overlay itself.
    public static final String PERMISSION_A = ACCESS_BACKGROUND_LOCATION;
    public static final String PERMISSION_B = SYSTEM_ALERT_WINDOW;
}
