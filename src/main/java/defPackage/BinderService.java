package defPackage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ipc.service.BinderRegistry;

/**
 * Bound service of the binder registry: clients bind to it and ask it for named binders
 * (the cross-process preferences among them).
 */
public class BinderService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return BinderRegistry.getInstance(getApplicationContext());
    }
}
