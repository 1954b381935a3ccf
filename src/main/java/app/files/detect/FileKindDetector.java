package app.files.detect;

import java.util.Locale;

import runtime.core.checks.Checks;
import runtime.text.StringMatcher;

import app.StringDecoder;
import app.startup2.SelectableItem;

public final class FileKindDetector {
	public static final FileKindDetector INSTANCE = new FileKindDetector();

	// Returns the kind id for the given name; -1 and -2 mark two groups that have no kind id.
	public final int detect(String p) {
		Checks.requireParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Checks.requireResult(lowerCase, StringDecoder.decode(""));

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId07;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId04;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId05;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId03;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId06;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId08;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId01;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return SelectableItem.resId08;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return -1;
		}

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return -2;
		}

		return SelectableItem.resId02;
	}

	public final boolean isArchive(String p) {
		Checks.requireParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Checks.requireResult(lowerCase, StringDecoder.decode(""));

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return true;
		}

		return false;
	}

	public final boolean isAudio(String p) {
		Checks.requireParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Checks.requireResult(lowerCase, StringDecoder.decode(""));

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return true;
		}

		return false;
	}

	public final boolean isImage(String p) {
		Checks.requireParameter(p, StringDecoder.decode(""));
		String lowerCase = p.toLowerCase(Locale.ROOT);
		Checks.requireResult(lowerCase, StringDecoder.decode(""));

		if (StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)
				|| StringMatcher.matches(lowerCase, StringDecoder.decode(""), false, 2, null)) {
			return true;
		}

		return false;
	}
}
