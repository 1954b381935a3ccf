package app.core.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's log: each line goes to every printer added (the log module adds its printer at start). */
public final class LogHub {
    /** Where a log line is written. */
    public interface Printer {
        void print(int priority, String tag, String message);
    }

    private static final List<Printer> PRINTERS = new CopyOnWriteArrayList<>();

    private LogHub() {
    }

    public static void addPrinter(Printer printer) {
        PRINTERS.add(printer);
    }

    public static void log(int priority, String tag, String message) {
        for (Printer printer : PRINTERS) {
            printer.print(priority, tag, message);
        }
    }
}
