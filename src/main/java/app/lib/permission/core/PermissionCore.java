/*
 * Static front for the permission flow: it keeps a cancelable flag and forwards debug, request,
 * check and registration calls to PermissionManager, and token lookups to PermissionRegistry. A
 * request first records the application context through SdkBridge.
 */
package app.lib.permission.core;

import android.content.Context;

import app.permission.rules.PermissionRegistry;
import app.permission2.PermissionActionResult;
import app.permission2.PermissionCallbackProxy;
import app.permission2.PermissionManager;

import java.util.ArrayList;

/**
 * Core under the guide's PermissionManager: the permission registry and its request flow.
 */
public final class PermissionCore {

    /**
     * Defaults to true and is changed only through setCancelable here.
     */
    public static boolean cancelable = true;

    public static void setDebug(boolean debug) {
        PermissionManager.setDebug(debug);
    }

    public static void setCancelable(boolean value) {
        cancelable = value;
    }

    public static PermissionActionResult findActionResult(String token) {
        return PermissionRegistry.get(token);
    }

    public static void requestPermissions(Context context, PermissionCallbackProxy callback, ArrayList<String> permissions) {
        // Attaching first means SdkBridge holds an application context before the manager runs the
        // request. Only the first non-null context is kept.
        SdkBridge.attach(context);
        PermissionManager.request(context, callback, permissions);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionManager.isGranted(context, permissions);
    }

    /**
     * Registers the result handler under a permission name with PermissionManager.
     */
    public static void setActionResult(String permissionName, PermissionActionResult actionResult) {
        PermissionManager.register(permissionName, actionResult);
    }
}
