package app.util2;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class ReadableSizeFormatter {
    public static final ReadableSizeFormatter INSTANCE = new ReadableSizeFormatter();

    public final String format(long size) {
        DecimalFormat dcmFmt = new DecimalFormat(StringDecoder.decode(""));
        long bGb = size / (1024 * 1024 * 1024);
        if (bGb >= 1) {
            return Intrinsics.stringPlus(dcmFmt.format(bGb), StringDecoder.decode(""));
        }
        long bMb = size / (1024 * 1024);
        if (bMb >= 1) {
            return Intrinsics.stringPlus(dcmFmt.format(bMb), StringDecoder.decode(""));
        }
        long bKb = size / 1024;
        if (bKb >= 1) {
            return Intrinsics.stringPlus(dcmFmt.format(bKb), StringDecoder.decode(""));
        }

        return size + StringDecoder.decode("");
    }
}
