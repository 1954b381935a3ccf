package app.cache.util;

import android.content.Context;

public class TimeChecks {

    public static boolean isLessThanMinute(long elapsed) {
        return elapsed < 60000L;
    }

    public static boolean isLessThanFiveMinutes(long elapsedTime) {
        return elapsedTime < 300000L;
    }

    public static boolean isLessThanTwoHours(long elapsed) {
        return elapsed < 7200000L;
    }

    // True when the app was first installed less than 30 minutes ago.
    public static boolean isRecentlyInstalled(Context context) {
        long firstInstallTime = SelectableItem.getFirstInstallTime(context);
        return System.currentTimeMillis() - firstInstallTime < 1800000L;
    }
}
