package app.countdown;

import android.os.Build;

import app.StringDecoder;

/**
 * makes file sizes understandable
 * converts bytes to KB, MB, or GB as needed
 */
public class FileSizeFormatter {
    // convert bytes to gigabytes
    public static float bytesToGb(long bytes) {
        int sdk = Build.VERSION.SDK_INT;
        return (float) bytes / (1024 * 1024 * 1024);
    }

    // turn a number into a clean string without too many decimals
    public static String formatFloat(float value) {
        if (value >= 100) {
            // From 100 up the fraction is cut off, not rounded, so 123.7 gives "123".
            return String.valueOf((int) value);
        } else if (value >= 10) {
            // Between 10 and 100 one decimal is kept, so 12.34 gives "12.3"; a whole value still
            // prints as "12.0".
            return String.valueOf(Math.round(value * 10) / 10f);
        } else {
            // Below 10, negatives included, two decimals are kept, so 1.234 gives "1.23".
            return String.valueOf(Math.round(value * 100) / 100f);
        }
    }

    // convert bytes to kilobytes
    public static float bytesToKb(long bytes) {
        int sdk = Build.VERSION.SDK_INT;
        return (float) bytes / 1024;
    }

    // convert bytes to megabytes
    public static float bytesToMb(long bytes) {
        int sdk = Build.VERSION.SDK_INT;
        return (float) bytes / (1024 * 1024);
    }

    // format file size with smart units (bytes, KB, MB, GB); the flag picks the alternate suffix set
    public static String formatSize(long bytes, boolean alternate) {
        // Only counts under 10 stay in bytes; from 10 bytes up to 10 KB the size is shown in KB,
        // so 512 bytes gives "0.5".
        if (bytes < 10) {
            if (alternate) {
                return bytes + StringDecoder.decode("IQ==");
            }
            return bytes + StringDecoder.decode("IQ==");
        } else if (bytes < 10 * 1024) {
            // less than 10kb
            float kb = bytesToKb(bytes);
            if (alternate) {
                return formatFloat(kb) + StringDecoder.decode("Qycn");
            }
            return formatFloat(kb) + StringDecoder.decode("KC4=");
        } else if (bytes < 10L * 1024 * 1024 * 100) {
            // less than 1000mb
            float mb = bytesToMb(bytes);
            if (alternate) {
                return formatFloat(mb) + StringDecoder.decode("QyEn");
            }
            return formatFloat(mb) + StringDecoder.decode("Li4=");
        } else {
            // Reached from 1000 MB (1,048,576,000 bytes), so GB output starts at about "0.98".
            float gb = bytesToGb(bytes);
            if (alternate) {
                return formatFloat(gb) + StringDecoder.decode("Qysn");
            }
            return formatFloat(gb) + StringDecoder.decode("JC4=");
        }
    }

    // format file size with the default suffix set
    public static String formatSize(long bytes) {
        return formatSize(bytes, false);
    }
}
