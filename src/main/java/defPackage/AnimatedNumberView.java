package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Formatter;

import app.ui.font.TypefaceCache;
import app.StringDecoder;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimatedNumberView extends AppCompatTextView {

    public static final String DEFAULT_FORMAT = StringDecoder.decode("");                     // default

    static {
        // result is not used
        StringDecoder.decode("");
    }

    public static final String PLAIN_FORMAT = StringDecoder.decode("");
    public static final StringBuilder formatBuffer = new StringBuilder();
    public static final Formatter formatter = new Formatter(formatBuffer);
    public String format = DEFAULT_FORMAT;
    public ValueAnimator animator;
    public float currentValue;
    public long duration = 1500;

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadFont(context, StringDecoder.decode(""));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumber(float number) {
        currentValue = number;
        formatBuffer.delete(0, formatBuffer.length());
        String formatted = formatter.format(format, number).toString();
        if (PLAIN_FORMAT.equals(format)) {
            formatted = formatted.replace(StringDecoder.decode(""), "");
        }
        setText(formatted);
    }

    public void loadFont(Context context, String path) {
        if (!TextUtils.isEmpty(path)) {
            Typeface font = TypefaceCache.get(context, path);
            if (font == null) {
                return;
            }
            setTypeface(font);
        }
    }

    /**
     * @param format
     *        format string for {@link java.util.Formatter}; the default format is used when empty
     */
    public void animateTo(float number, String format) {
        this.format = TextUtils.isEmpty(format)
                ? DEFAULT_FORMAT : format;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(currentValue, number);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setNumber((Float) animation.getAnimatedValue());
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /** Counts up to the given percentage, shown with the given format. */
    public void setPercent(int percent, String format) {
        animateTo(percent, format);
    }
}
