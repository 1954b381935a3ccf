package app.core.logger;

import android.util.Log;

/** Writes log lines to the system log, each prefixed with the thread that logged it. */
public final class PrettyLogger implements LogHub.Printer {
    @Override
    public void print(int priority, String tag, String message) {
        Log.println(priority, tag, "[" + Thread.currentThread().getName() + "] " + message);
    }
}
