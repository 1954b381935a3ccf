package app.files.detect;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class FileSize {
	public static final FileSize INSTANCE = new FileSize();

	public final String format(long size) {
		float KILOBYTE = (float)1024;
		float MEGABYTE = KILOBYTE * (float)1024;
		float GIGABYTE = MEGABYTE * KILOBYTE;
		DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));

		float resultInGB = (float)size / GIGABYTE;
		if (resultInGB >= 1) {
			return Intrinsics.stringPlus(df.format(Float.valueOf(resultInGB)), StringDecoder.decode(""));
		}

		float resultInMB = (float)size / MEGABYTE;
		if (resultInMB >= 1) {
			return Intrinsics.stringPlus(df.format(Float.valueOf(resultInMB)), StringDecoder.decode(""));
		}

		float resultInKB = (float)size / KILOBYTE;
		if (resultInKB >= 1) {
			return Intrinsics.stringPlus(df.format(Float.valueOf(resultInKB)), StringDecoder.decode(""));
		}

		return size + StringDecoder.decode("");
	}
}
