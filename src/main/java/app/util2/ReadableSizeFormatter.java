package app.util2;

import java.text.DecimalFormat;

import app.runtime.checks.Preconditions;

import app.StringDecoder;

public final class ReadableSizeFormatter {
    public static final ReadableSizeFormatter INSTANCE = new ReadableSizeFormatter();

    public final String format(long size) {
        DecimalFormat dcmFmt = new DecimalFormat(StringDecoder.decode(""));
        long bGb = size / (1024 * 1024 * 1024);
        if (bGb >= 1) {
            return Preconditions.concat(dcmFmt.format(bGb), StringDecoder.decode(""));
        }
        long bMb = size / (1024 * 1024);
        if (bMb >= 1) {
            return Preconditions.concat(dcmFmt.format(bMb), StringDecoder.decode(""));
        }
        long bKb = size / 1024;
        if (bKb >= 1) {
            return Preconditions.concat(dcmFmt.format(bKb), StringDecoder.decode(""));
        }

        return size + StringDecoder.decode("");
    }
}
