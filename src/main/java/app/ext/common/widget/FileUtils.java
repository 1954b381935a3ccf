package app.ext.common.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds a styled text for a TextView piece by piece: append(text) starts a piece, the setters
 * style it, build() puts the whole text into the view.
 */
public final class FileUtils {
    private final TextView view;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int start = -1;

    private FileUtils(TextView view) {
        this.view = view;
    }

    public static FileUtils of(TextView view) {
        return new FileUtils(view);
    }

    public FileUtils append(CharSequence piece) {
        start = text.length();
        text.append(piece);
        return this;
    }

    public FileUtils newLine() {
        return append("\n");
    }

    private void span(Object span) {
        if (start >= 0 && start < text.length()) {
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public FileUtils setColor(int color) {
        span(new ForegroundColorSpan(color));
        return this;
    }

    public FileUtils setTextSize(int size, boolean isSp) {
        span(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public FileUtils addClickable(final int color, final boolean underline, final View.OnClickListener listener) {
        span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        });
        return this;
    }

    public SpannableStringBuilder build() {
        if (view != null) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(text);
        }
        return text;
    }
}
