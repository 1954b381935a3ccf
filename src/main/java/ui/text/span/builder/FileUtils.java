package ui.text.span.builder;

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
 * Builds a styled text for a TextView piece by piece: setText(text) starts a piece (the one before
 * is added), the setters style it, append() adds it, build() puts the whole text into the view.
 */
public final class FileUtils {
    private final TextView view;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private CharSequence piece;
    private final java.util.List<Object> spans = new java.util.ArrayList<>();

    private FileUtils(TextView view) {
        this.view = view;
    }

    public static FileUtils of(TextView view) {
        return new FileUtils(view);
    }

    public FileUtils setText(CharSequence piece) {
        append();
        this.piece = piece;
        return this;
    }

    public FileUtils setColor(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    public FileUtils setSize(int size, boolean isSp) {
        spans.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public FileUtils setLink(final int color, final boolean underline, final View.OnClickListener listener) {
        spans.add(new ClickableSpan() {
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

    /** Adds the current piece with its styles. */
    public FileUtils append() {
        if (piece != null) {
            int start = text.length();
            text.append(piece);
            for (Object span : spans) {
                text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        piece = null;
        spans.clear();
        return this;
    }

    public SpannableStringBuilder build() {
        append();
        if (view != null) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(text);
        }
        return text;
    }
}
