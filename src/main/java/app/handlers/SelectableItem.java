package app.handlers;

import app.cache5.CrashHandler;
import app.core2.Settings2;
import app.crash.handler.LoggingExceptionHandler;

/**
 * Ways of putting the crash engine in front of another uncaught-exception handler.
 */
public final class SelectableItem {

    /** Records the crash with the engine, then hands it to the handler that was installed later. */
    public static Thread.UncaughtExceptionHandler chainHandler(final Thread.UncaughtExceptionHandler other, final Settings2 settings) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                CrashHandler engine = CrashHandler.instance;
                if (engine != null && engine.settings == settings) {
                    try {
                        engine.handleCrash(t, e);
                    } catch (Throwable ignored) {
                    }
                }
                other.uncaughtException(t, e);
            }
        };
    }

    /** The engine behind a handler that first reports the throwable. */
    public static Thread.UncaughtExceptionHandler wrapHandler(Thread.UncaughtExceptionHandler engine, String fallbackKey) {
        return new LoggingExceptionHandler(engine);
    }
}
