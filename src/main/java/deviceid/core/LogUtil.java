package deviceid.core;

import android.util.Log;

/**
 * Error log of the device-id core.
 */
public final class LogUtil {
    public static void logError(Throwable e) {
        Log.w("deviceid", e);
    }
}
