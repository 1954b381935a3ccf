package IoUtils.stats.Metrics;

import android.os.Bundle;
import android.util.Log;

/**
 * Event sink of the permission tracker: writes each event (name, tag, parameters) to the log.
 */
public final class SdkBridge {

    public static void logEvent(String name, int tag, Bundle bundle) {
        Log.i(name, tag + " " + bundle);
    }
}
