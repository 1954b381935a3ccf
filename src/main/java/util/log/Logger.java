package util.log;

/**
 * No-op logging hooks.
 */
public final class Logger {

    public static void debug(Object msg) {
        // No-op
    }

    public static void info(Object msg) {
        // No-op
    }

    public static void error(Object msg) {
        // No-op
    }

    public static void log(Object msg) {
        // No-op
    }

    public static void warn(Object msg) {
        // No-op
    }

    public static void logError(Throwable error) {
        // No-op
    }
}
