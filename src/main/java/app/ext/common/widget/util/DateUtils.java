package app.ext.common.widget.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time helpers of the list screens: the current time and dates/sizes as shown in rows. */
public final class DateUtils {
    private DateUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** Day of a timestamp in milliseconds. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** Day and minute of a timestamp in milliseconds. */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** A byte count as the rows show sizes. */
    public static String format(long bytes) {
        return FileSizeUtils.formatSize(bytes);
    }

    /** A timestamp given as decimal text, shown as its day and minute. */
    public static String format(String millis) {
        return formatDateTime(Long.parseLong(millis));
    }
}
