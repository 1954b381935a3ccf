package app.cache.util;

import app.core.device.util.ProcessNames;

public class StringHolder {

    public static String get() {
        return ProcessNames.get();
    }
}
