package app.util.format;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class FileSizeFormatter {

  public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

  public final String format(long size) {
    DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
    long sizeInGb = size / (1024 * 1024 * 1024);
    if (sizeInGb >= 1) return Intrinsics.stringPlus(decimalFormat.format(sizeInGb), StringDecoder.decode(""));
    long sizeInMb = size / (1024 * 1024);
    if (sizeInMb >= 1) return Intrinsics.stringPlus(decimalFormat.format(sizeInMb), StringDecoder.decode(""));
    long sizeInKb = size / 1024;
    if (sizeInKb >= 1) return Intrinsics.stringPlus(decimalFormat.format(sizeInKb), StringDecoder.decode(""));
    return size + StringDecoder.decode("");
  }
}
