package app.files.detect;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.StringDecoder;
import app.startup2.SelectableItem;

public final class FileKindDetector {
	public static final FileKindDetector INSTANCE = new FileKindDetector();

	// Returns the kind id for the given name; -1 and -2 mark two groups that have no kind id.
	public final int detect(String p) {
		Intrinsics.checkNotNullParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId07;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId04;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId05;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId03;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId06;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId08;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId01;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return SelectableItem.resId08;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return -1;
		}

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return -2;
		}

		return SelectableItem.resId02;
	}

	public final boolean isArchive(String p) {
		Intrinsics.checkNotNullParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return true;
		}

		return false;
	}

	public final boolean isAudio(String p) {
		Intrinsics.checkNotNullParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return true;
		}

		return false;
	}

	public final boolean isImage(String p) {
		Intrinsics.checkNotNullParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));

		if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)
				|| StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
			return true;
		}

		return false;
	}
}
