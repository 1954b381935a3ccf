package crash;

import android.app.Application;
import android.os.Build;

import crashlib.core.CrashEngine;
import org.hera.crash.ndk.ANRCapture;

public final class CrashReporter {

    public static boolean shouldIgnore(String messageOrException) {
        return CrashEngine.isIgnored(messageOrException);
    }

    public static void init(Application application, CrashReporter2 reporter2) {
        CrashEngine.setup(application, reporter2);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            ANRCapture.nativeInit();
        }
    }

    public static void reportThrowable(Throwable t) {
        CrashEngine.reportThrowable(t);
    }

    public static void flush() {
        CrashEngine.flush();
    }

    /**
     * Sends what earlier runs could not.
     */
    public static void start() {
        flush();
    }
}
