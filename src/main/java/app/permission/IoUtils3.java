package app.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.StringDecoder;
import app.ext.common.widget.util.DimensionUtils;
import app.permission2.PermissionCallbackProxy;
import permission.guide.PermissionManager;
import app.lib.permission.core.SdkBridge;

public final class IoUtils3 {
    public static final Requester INSTANCE = new Requester();

    public static final class Requester {
        public Requester() {
        }

        public final void request(Activity activity, final Function0<Unit> granted, final Function0<Unit> denied) {
            List<String> permissions = new ArrayList<>();
            permissions.add(StringDecoder.decode(DimensionUtils.INSTANCE.isAtLeastR() ? "" : ""));
            PermissionCallbackProxy permissionResultListener = new PermissionCallbackProxy() {
                @Override
                public void onPermissionResult(boolean isAllGranted, String... permissions) {
                    super.onPermissionResult(isAllGranted, Arrays.copyOf(permissions, permissions.length));
                    Function0<Unit> callback = PermissionManager.hasPermission(
                            SdkBridge.getContext(),
                            StringDecoder.decode("AgIBEwEcFHEdBAYfABAWGgwCSzY8PCQaMiQsJiwxKzIvMzY1IScxGCg=")) ? granted : denied;
                    if (callback == null) return;
                    callback.invoke();
                }
            };
            String[] pendingRequestPermissions = permissions.toArray(new String[0]);
            PermissionManager.requestPermissions(activity, permissionResultListener, Arrays.copyOf(pendingRequestPermissions, pendingRequestPermissions.length));
        }
    }
}
