package app.util2;

import android.os.Build;

import app.StringDecoder;

public class FileSizeUtils {
    public static String format(long size, boolean space) {
        if (size < 10L) {
            return space ? size + StringDecoder.decode("IQ==") : size + StringDecoder.decode("IQ==");
        } else if (size < 10 * 1024L) {
            float kb = toKb(size);
            return space ? formatFloat(kb) + StringDecoder.decode("Qycn") : formatFloat(kb) + StringDecoder.decode("KC4=");
        } else if (size < (1000 * 1024L) * 1024L) {
            float mb = toMb(size);
            return space ? formatFloat(mb) + StringDecoder.decode("QyEn") : formatFloat(mb) + StringDecoder.decode("Li4=");
        } else {
            float gb = toGb(size);
            return space ? formatFloat(gb) + StringDecoder.decode("Qysn") : formatFloat(gb) + StringDecoder.decode("JC4=");
        }
    }

    public static String formatFloat(float f) {
        double f2 = f;
        if (f2 >= 100) {
            return String.valueOf((int) f2);
        } else if (f2 >= 10) {
            return String.valueOf(((float) Math.round(f * 10)) / 10);
        } else {
            return String.valueOf(((float) Math.round(f * 100)) / 100);
        }
    }

    public static String format(long size) {
        return format(size, false);
    }

    public static final float toKb(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return (float) size / 1024;
    }

    public static float toMb(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return (float) size / (1024 * 1024.0f);
    }

    public static float toGb(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return (float) size / (1024 * 1024.0f * 1024);
    }
}
