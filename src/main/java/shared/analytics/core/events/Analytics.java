package shared.analytics.core.events;

import app.log.LogWriter;

/** Event reporting of the cleaning pages: each event goes to the app's daily log (LogWriter), which is uploaded from there. */
public final class Analytics {
    private static final Tracker TRACKER = new Tracker();

    private Analytics() {
    }

    public static Tracker tracker() {
        return TRACKER;
    }

    public static final class Tracker {
        public void report(String event, String value) {
            LogWriter.write(event + "=" + value);
        }
    }
}
