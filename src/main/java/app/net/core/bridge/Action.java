package app.net.core.bridge;

import android.content.Context;
import android.os.Bundle;

/**
 * Where the HTTP layer hands what it observes: a tracker for request events (no network, ...)
 * and a reporter for error codes answered by the server. Both are unset until the app sets them;
 * the HTTP layer skips them while unset.
 */
public final class Action {
    public interface Tracker {
        void track(int event, Bundle data);
    }

    public interface Reporter {
        void report(Context context, int code, String message);
    }

    private static volatile Tracker tracker;
    private static volatile Reporter reporter;

    private Action() {
    }

    public static Tracker getInstance() {
        return tracker;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public static void setInstance(Tracker value) {
        tracker = value;
    }

    public static Reporter getReporter() {
        return reporter;
    }

    public static void setReporter(Reporter value) {
        reporter = value;
    }
}
