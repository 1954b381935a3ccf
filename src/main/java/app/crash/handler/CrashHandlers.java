package app.crash.handler;

import crash.config.Settings;
import app.verifier.Checker;

public class CrashHandlers {

    public static Thread.UncaughtExceptionHandler withCrashReport(final Thread.UncaughtExceptionHandler defaultHandler, Checker checker) {
        if (defaultHandler instanceof CrashReportHandler) {
            return defaultHandler;
        }
        return new CrashReportHandler(defaultHandler, checker);
    }

    public static Thread.UncaughtExceptionHandler withLogging(final Thread.UncaughtExceptionHandler defaultHandler) {
        if (defaultHandler instanceof LoggingExceptionHandler) {
            return defaultHandler;
        }
        return new LoggingExceptionHandler(defaultHandler);
    }

    public static Thread.UncaughtExceptionHandler wrap(final Thread.UncaughtExceptionHandler defaultHandler, Settings checker) {
        if (defaultHandler instanceof MarkedExceptionHandler) {
            return defaultHandler;
        }
        Thread.UncaughtExceptionHandler before = withLogging(defaultHandler);
        return checker.isCheckEnabled() ? withCrashReport(before, checker.getChecker()) : before;
    }
}
