package app.files.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.StringDecoder;

public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    /**
     * Formats a timestamp into a human-readable date string.
     *
     * @param timestamp timestamp in milliseconds since epoch
     * @return formatted date string
     */
    public final String format(long timestamp) {
        Date date = new Date(timestamp);
        String dateStr = new SimpleDateFormat(StringDecoder.decode("")).format(date);
        return dateStr;
    }
}
