package app.main.core.clean.scan;

import android.app.Application;
import android.os.Build;

/**
 * Tells the scan SDK start-up to skip a process that is not the app's main one (e.g. a ":push"
 * service process): only the process named after the package starts the SDK.
 */
public final class StartupGuard {
    public static final StartupGuard INSTANCE = new StartupGuard();

    public boolean shouldSkip(Application application) {
        String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return process != null && !process.equals(application.getPackageName());
    }
}
