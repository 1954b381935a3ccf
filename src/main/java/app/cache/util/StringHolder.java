package app.cache.util;

import app.runtime.core.util.ProcessUtils;

public class StringHolder {

    public static String get() {
        return ProcessUtils.getProcessSuffix();
    }

    public static String getValue() {
        return get();
    }
}
