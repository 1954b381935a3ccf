package app.util3;

import android.os.Build;

import app.StringDecoder;

public class FileSizes {
    public static float toGb(long bytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        return bytes / 1.0737418E9F;
    }

    public static final float toKb(long bytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        return bytes / 1024.0F;
    }

    public static float toMb(long bytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        return bytes / 1.048576E6F;
    }

    public static String formatFloat(float value) {
        double d = value;
        if (d >= 100.0d) {
            return String.valueOf((int) value);
        }
        if (d >= 10.0d) {
            return String.valueOf(Math.round(value * 10.0f) / 10.0f);
        }
        return String.valueOf(Math.round(value * 100.0f) / 100.0f);
    }

    public static String formatSize(long bytes) {
        return formatSize(bytes, false);
    }

    public static String formatSize(long bytes, boolean isSize) {
        if (bytes < 10) {
            if (isSize) {
                return bytes + StringDecoder.decode("IQ==");
            }
            return bytes + StringDecoder.decode("IQ==");
        } else if (bytes < 10240L) {
            float kb = toKb(bytes);
            if (isSize) {
                return formatFloat(kb) + StringDecoder.decode("Qycn");
            }
            return formatFloat(kb) + StringDecoder.decode("KC4=");
        } else if (bytes < 1048576000L) {
            float mb = toMb(bytes);
            if (isSize) {
                return formatFloat(mb) + StringDecoder.decode("QyEn");
            }
            return formatFloat(mb) + StringDecoder.decode("Li4=");
        } else {
            float gb = toGb(bytes);
            if (isSize) {
                return formatFloat(gb) + StringDecoder.decode("Qysn");
            }
            return formatFloat(gb) + StringDecoder.decode("JC4=");
        }
    }
}
