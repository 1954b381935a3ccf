package app.runtime.core.util;

import android.app.Application;

/** The current process: its name, and whether it is the app's main process (no ":suffix"). */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** The current process name; the main process carries the package name. */
    public static String getProcessSuffix() {
        return Application.getProcessName();
    }

    /** True in the main process. */
    public static boolean isDefaultEnabled() {
        String name = getProcessSuffix();
        return name == null || !name.contains(":");
    }
}
