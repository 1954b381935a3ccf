package app.filetype;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

/**
 * FileSizeFormatter provides utility methods to format file size.
 */
public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    /**
     * Formats a file size into a human-readable string with a unit suffix.
     * 
     * Conversion rules:
     * - Sizes of at least 1024^3 bytes are divided by 1024^3
     * - Sizes of at least 1024^2 bytes are divided by 1024^2
     * - Sizes of at least 1024 bytes are divided by 1024
     * - Smaller sizes are shown as the plain byte count
     * 
     * @param size File size in bytes
     * @return Formatted size string with units
     */
    public String format(long size) {
        // Conversion factors for different units
        float kb = 1024;
        float mb = kb * kb;      // 1,024 KB = 1 MB
        
        // Create decimal formatter
        DecimalFormat decim = new DecimalFormat(StringDecoder.decode(""));
        
        // Convert size to appropriate unit
        float covs = (float) size;
        float formt;

        // Try GB first
        formt = covs / (kb * mb);
        if (formt >= 1) {
            String formattedSize = decim.format(Float.valueOf(formt));
            return Intrinsics.stringPlus(formattedSize, StringDecoder.decode(""));
        }

        // Try MB
        formt = covs / mb;
        if (formt >= 1) {
            String formattedSize = decim.format(Float.valueOf(formt));
            return Intrinsics.stringPlus(formattedSize, StringDecoder.decode(""));
        }

        // Try KB
        formt = covs / kb;
        if (formt >= 1) {
            String formattedSize = decim.format(Float.valueOf(formt));
            return Intrinsics.stringPlus(formattedSize, StringDecoder.decode(""));
        }

        // Size is less than 1 KB, return bytes
        return size + StringDecoder.decode("");
    }
}
