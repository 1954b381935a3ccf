/*
 * Forwards stack-trace, error, warning and debug calls to one replaceable LogPrinter held in a
 * static field; while that field is null every call is dropped with no output.
 */
package app.resources.anim;

public class LogDispatch {
    /**
     * Never assigned in this class; being public and non-final, it can be set or cleared at any
     * time.
     */
    public static LogPrinter printer;

    public static void printErrStackTrace(String namespace, Throwable throwable, String msg, Object... objects) {
        // Reading the field once into a local lets the null check and the call see the same
        // object, so a concurrent change to null cannot cause a NullPointerException.
        LogPrinter printer = LogDispatch.printer;
        if (printer != null) {
            printer.printErrStackTrace(namespace, throwable, msg, objects);
        }
    }

    public static void error(String namespace, String msg, Object... objects) {
        LogPrinter printer = LogDispatch.printer;
        if (printer != null) {
            printer.e(namespace, msg, objects);
        }
    }

    public static void warn(String namespace, String msg, Object... objects) {
        LogPrinter printer = LogDispatch.printer;
        if (printer != null) {
            printer.w(namespace, msg, objects);
        }
    }

    public static void debug(String namespace, String msg, Object... objects) {
        LogPrinter printer = LogDispatch.printer;
        if (printer != null) {
            printer.d(namespace, msg, objects);
        }
    }

    public interface LogPrinter {
        void printErrStackTrace(String namespace, Throwable throwable, String msg, Object... objects);

        void e(String namespace, String msg, Object... objects);

        void w(String namespace, String msg, Object... objects);

        void d(String namespace, String msg, Object... objects);
    }
}
