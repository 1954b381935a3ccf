package app.net;

import android.content.Context;

import java.util.Map;

import bootstrap.HttpRequest;
import app.core.device.InstallIdStore;

/**
 * Copies the stored key/value entries onto the given request builder.
 */
public class PrefsReporter {

    /**
     * Every entry is added to the builder in the map's iteration order; an empty map adds nothing.
     */
    public static void report(Context context, HttpRequest.Builder builder) {
        Map<String, String> prefsDump = InstallIdStore.entries(context);
        for (Map.Entry<String, String> entry : prefsDump.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
    }
}
