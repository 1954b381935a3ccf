package app.device;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps downloaded patches: the tinker folder of its data directory.
 */
public final class DeviceInfo {

    public static String getBasePath(Context context) {
        return new File(context.getApplicationInfo().dataDir, "tinker").getAbsolutePath();
    }
}
