package app.data2;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import app.cache.base.SyncManager;
import app.core.device.SdkBridge;

/** Where RemoteConfigCache looks values up: the config the sync stored and the property files. */
public final class AttributionNotifier {
    private AttributionNotifier() {
    }

    /** The value the backend delivered for the key, or null. */
    public static String lookup(String key) {
        return SyncManager.getString(key, null);
    }

    /** The property files (".prop") in the files directory and the bundled assets. */
    public static Set<String> getFileNames() {
        Set<String> names = new LinkedHashSet<>();
        Context context = SdkBridge.getContext2();
        if (context == null) {
            return names;
        }
        String[] files = context.getFilesDir().list();
        if (files != null) {
            for (String name : files) {
                if (name.endsWith(".prop") && new File(context.getFilesDir(), name).isFile()) {
                    names.add(name);
                }
            }
        }
        try {
            String[] assets = context.getAssets().list("");
            if (assets != null) {
                for (String name : assets) {
                    if (name.endsWith(".prop")) {
                        names.add(name);
                    }
                }
            }
        } catch (java.io.IOException ignored) {
            // no assets to list
        }
        return names;
    }
}
