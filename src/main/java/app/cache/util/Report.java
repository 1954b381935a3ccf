package app.cache.util;

import crash.CrashReporter;

/** Hands a caught failure to the crash reporter. */
public final class Report {
    public static void report(Throwable t) {
        CrashReporter.reportThrowable(t);
    }
}
