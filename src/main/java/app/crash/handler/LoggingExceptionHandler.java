package app.crash.handler;

import crash.CrashReporter;

public class LoggingExceptionHandler implements MarkedExceptionHandler, Thread.UncaughtExceptionHandler {

   public final Thread.UncaughtExceptionHandler defaultHandler;

    public LoggingExceptionHandler(final Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable exception) {
        CrashReporter.reportThrowable(exception);
        defaultHandler.uncaughtException(t, exception);
    }
}
