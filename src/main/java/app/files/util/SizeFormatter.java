package app.files.util;

import app.StringDecoder;
import kotlin.math.MathKt;

public final class SizeFormatter {

    public static final SizeFormatter INSTANCE = new SizeFormatter();

    /**
     * Formats a file size in bytes into a human-readable string,
     * scaled by powers of 1024 and rounded to two decimals.
     *
     * @param size the file size in bytes
     * @return formatted size
     */
    public final String format(String size) {
        double val = Double.parseDouble(size);
        double k = 1024.0;
        double m = k * k;
        double g = m * k;
        if (val < k) return val + "";
        if (val < m) return (MathKt.roundToInt(val / k * 100) / 100.0) + StringDecoder.decode("");
        if (val < g) return (MathKt.roundToInt(val / m * 100) / 100.0) + StringDecoder.decode("");
        return (MathKt.roundToInt(val / g * 100) / 100.0) + StringDecoder.decode("");
    }
}
