package app.metrics;

import android.util.Log;

/** The analytics checks' log of what they drop: event, parameter and why. */
public final class IoUtils3 {
    private IoUtils3() {
    }

    public static void log(String event, String param, String what, String limit, String detail) {
        Log.w("Analytics", event + " " + param + " " + what + " " + limit + " " + detail);
    }
}
