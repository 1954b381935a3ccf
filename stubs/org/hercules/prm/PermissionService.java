// Stand-in for the hercules permission library's PermissionService (org.hercules.prm): a bound
// service that answers each request from the permission state the system reports for this app:
// accept when every asked permission is granted, else deny with the refused ones.
package org.hercules.prm;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionService extends Service {

    public final Map<Long, IResultCallback> callbacks = new HashMap<>();

    public final IServerBinder.Stub binder = new IServerBinder.Stub() {
        @Override
        public void registerCallback(long requestId, IResultCallback callback) {
            synchronized (callbacks) {
                callbacks.put(requestId, callback);
            }
        }

        @Override
        public void requestpermission(long requestId, String[] permissions) throws RemoteException {
            IResultCallback callback;
            synchronized (callbacks) {
                callback = callbacks.remove(requestId);
            }
            if (callback == null || permissions == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                callback.accept(permissions);
            } else {
                callback.deny(denied.toArray(new String[0]));
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
