/*
 * Collects pieces into one SpannableStringBuilder and, on show(), sets it on the target TextView
 * and returns that same builder.
 */
package common.utils.text.format;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/** Builds a text from pieces and shows it in its text view. */
public final class SpanBuilder {
    private final TextView target;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private SpanBuilder(TextView target) {
        this.target = target;
    }

    public static SpanBuilder of(TextView target) {
        return new SpanBuilder(target);
    }

    public SpanBuilder append(CharSequence piece) {
        text.append(piece);
        return this;
    }

    /**
     * Can be called again after more appends to show the longer text.
     */
    public SpannableStringBuilder show() {
        target.setText(text);
        return text;
    }
}
