/*
 * Static entry point for the permission flow. init stores a PermissionConfig in currentConfig and
 * passes its debug and cancelable flags to PermissionCore. Calls that need the config go through
 * checkInit first. requestPermissions wraps the caller's callback: a guide request posts a delayed
 * message to DialogState's handler unless its name was added through addSkipped, and each result
 * refreshes DialogState. Short wrappers such as request, register and hasAll forward to these
 * methods, and INSTANCE gives instance access to the bubble colour and icon.
 */
package permission.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import app.permission2.PermissionActionResult;
import app.permission2.PermissionCallbackProxy;
import app.lib.permission.core.PermissionCore;
import app.lib.permission.core.guide.state.DialogState;
import common.util.data.ValuePair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionManager {
    /**
     * Null until init runs. getConfig throws a RuntimeException while it is null.
     */
    public static PermissionConfig currentConfig;

    public static void init(PermissionConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config 参数异常");
        }
        currentConfig = config;
        PermissionCore.setDebug(config.isDebug());
        PermissionCore.setCancelable(config.isCancelable());
    }

    public static void checkInit() {
        if (currentConfig == null) {
            throw new RuntimeException("请先调用init初始化");
        }
    }

    public static PermissionActionResult findActionResult(String token) {
        return PermissionCore.findActionResult(token);
    }

    /**
     * A null or empty array returns without calling PermissionCore, so the callback is never
     * invoked.
     */
    public static void requestPermissions(Context context, PermissionCallbackProxy callbackProxy, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        List<String> list = new ArrayList<>(permissions.length);
        list.addAll(Arrays.asList(permissions));
        requestPermissions(context, callbackProxy, list);
    }

    public static void requestPermissions(Context context, PermissionCallbackProxy callbackProxy, List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        // An ArrayList argument is passed on as it is, so PermissionCore gets the caller's own
        // list. Any other list is copied.
        ArrayList<String> list = permissions instanceof ArrayList<?>
                ? (ArrayList<String>) permissions
                : new ArrayList<>(permissions);
        PermissionCore.requestPermissions(context, new PermissionCallbackProxy(callbackProxy) {
            @Override
            public final void onPermissionGuide(final Activity activity, String name) {
                // The skip check comes after the base call, so skipping only holds back the
                // message below.
                super.onPermissionGuide(activity, name);
                if (DialogState.getInstance().skipped.contains(name)) {
                    return;
                }
                // 引导页判断
                if (PermissionManager.getConfig().isShowTitle()) {
                    DialogState state = DialogState.getInstance();
                    // Clearing every pending message first leaves only the newest request queued.
                    // If two names ask for a guide within the delay, only the second is handled.
                    state.handler.removeCallbacksAndMessages(null);
                    Message message = Message.obtain();
                    message.what = 1001;
                    message.obj = new ValuePair<>(activity, name);
                    // With the default duration of 800, the message is handled 800 ms later and
                    // carries the activity and name as a pair under what 1001.
                    state.handler.sendMessageDelayed(message, PermissionManager.getConfig().getDuration());
                }
            }

            @Override
            public final void onResult(boolean isBatch, String... permissions) {
                super.onResult(isBatch, permissions);
                // Runs after every result, whether batch or not.
                DialogState.getInstance().refresh();
            }
        }, list);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionCore.hasPermissions(context, permissions);
    }

    public static PermissionConfig getConfig() {
        checkInit();
        return currentConfig;
    }

    public static void setActionResult(String permissionName, PermissionActionResult actionResult) {
        checkInit();
        PermissionCore.setActionResult(permissionName, actionResult);
    }

    public static void addSkipped(String... permissionNames) {
        checkInit();
        // Names added here stay in DialogState's skipped collection, which is checked on each
        // guide request.
        DialogState.getInstance().skipped.addAll(Arrays.asList(permissionNames));
    }

    public static String tag;

    public static void setConfig(PermissionConfig config) {
        // Behaves exactly like init, including the null check.
        init(config);
    }

    public static void setTag(String value) {
        tag = value;
    }

    public static void register(String permissionName, PermissionActionResult actionResult) {
        setActionResult(permissionName, actionResult);
    }

    public static void request(Context context, PermissionCallbackProxy callbackProxy, String... permissions) {
        requestPermissions(context, callbackProxy, permissions);
    }

    public static boolean hasAll(Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean hasPermission(Context context, String permission) {
        return hasPermissions(context, permission);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermissions(context, permission);
    }

    public static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    // The floating bubble takes the guide's theme colour.
    public int getBubbleColor() {
        // Reads currentConfig directly instead of calling getConfig, so before init it returns the
        // second value rather than throwing.
        return currentConfig != null && currentConfig.getThemeColor() == PermissionConfig.ThemeColor.GREEN
                ? 0xFF2BB24C : 0xFF2F7BF5;
    }

    public int getBubbleIconRes() {
        return DrawableResIds.BUBBLE_ICON;
    }
}
