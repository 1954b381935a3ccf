package common.utils.text.format;

/** A text to show, given as it is. */
public final class StringRes {
    private final CharSequence text;

    private StringRes(CharSequence text) {
        this.text = text;
    }

    public static StringRes of(CharSequence text) {
        return new StringRes(text);
    }

    public static CharSequence get(StringRes res) {
        return res.text;
    }
}
