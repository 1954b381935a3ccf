package app.cache.util;

import android.content.Context;

/** Whether the analytics layer may record now: only once the app has a context to record in. */
public final class StorageChecks {
    private StorageChecks() {
    }

    public static boolean canReportStats(Context context) {
        return context != null;
    }

    public static boolean canReportEvents(Context context) {
        return context != null;
    }

    public static boolean canReportDetails(Context context) {
        return context != null;
    }
}
