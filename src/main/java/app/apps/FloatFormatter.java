package app.apps;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.StringDecoder;

public class FloatFormatter {
    public static final String UNIT = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static NumberFormat formatter = null;

    public static String format(float value) {
        String formatString = formatSafe(value);
        StringBuilder pattern = new StringBuilder();
        pattern.append(TextUtils.isEmpty(formatString) ? String.valueOf(value) : new DecimalFormat(StringDecoder.decode("")).format(Float.parseFloat(formatString)))
                .append(UNIT);
        return pattern.toString();
    }

    public static String formatSafe(float value) {
        try {
            if (value < 0.1f) {
                return StringDecoder.decode("");
            }
            if (formatter == null) {
                // 结果需能被 Float.parseFloat 解析，故固定区域且不分组
                formatter = NumberFormat.getInstance(Locale.US);
                formatter.setGroupingUsed(false);
                formatter.setMaximumFractionDigits(1);
            }
            return formatter.format(value);
        } catch (Exception e) {
            return null;
        }
    }
}
