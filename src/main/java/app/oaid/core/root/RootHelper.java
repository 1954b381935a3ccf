/*
 * Checks for a su binary at fixed system paths, and keeps one lazily created shared helper that
 * holds the application Context for reading device properties through DeviceProps. init must be
 * called before getDeviceProp or getContext, because context stays null until then.
 */
package app.oaid.core.root;

import android.content.Context;

import app.oaid.sdk.core.context.AppContext;
import app.oaid.sdk.core.device.DeviceProps;

import java.io.File;

public class RootHelper {
    public Context context;

    public static boolean isRooted() {
        String su = "su";
        String[] locations = new String[]{"/system/app/Superuser.apk", "/sbin/" + su, "/system/bin/" + su, "/system/xbin/" + su,
                "/data/local/xbin/" + su, "/data/local/bin/" + su, "/system/sd/xbin/" + su, "/system/bin/failsafe/" + su,
                "/data/local/" + su, "/su/bin/" + su};
        // Returns true as soon as any of the ten paths exists, and false only when none does.
        for (String location : locations) {
            if (new File(location).exists()) {
                return true;
            }
        }
        return false;
    }

    public static RootHelper instance;

    public static RootHelper getInstance() {
        // The instance is created on the first call and the same one is returned afterwards.
        if (instance == null) {
            instance = new RootHelper();
        }
        return instance;
    }

    public void init(Context context) {
        AppContext.getInstance();
        // Stores the process-wide application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    public AppContext getAppContext() {
        return AppContext.getInstance();
    }

    public String getDeviceProp() {
        return DeviceProps.getProp(null, context);
    }

    public Context getContext() {
        return context;
    }
}
