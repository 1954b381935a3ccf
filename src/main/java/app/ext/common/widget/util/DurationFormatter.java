package app.ext.common.widget.util;

import java.util.Formatter;
import java.util.Locale;

import app.StringDecoder;

public class DurationFormatter {
    public static String format(int duration) {
        if (duration <= 0 || duration >= 86400000) {
            return StringDecoder.decode("");
        }
        int second = duration / 1000;
        int x = second % 60;
        int y = (second / 60) % 60;
        int z = second / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        if (z > 0) {
            return formatter.format(StringDecoder.decode(""), Integer.valueOf(z), Integer.valueOf(y), Integer.valueOf(x)).toString();
        }
        return formatter.format(StringDecoder.decode(""), Integer.valueOf(y), Integer.valueOf(x)).toString();
    }
}
