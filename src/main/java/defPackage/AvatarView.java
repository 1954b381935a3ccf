/*
 * Draws one stroked arc whose shape depends on the loading flag. While the flag is false, the arc
 * is 90° long and is rotated by the spin animator. Once it is true, the arc sweeps from the top
 * and grows with the fill animator from 0 to 360°. start() begins the endless spin and fires
 * onStarted; setLoading(true) stops the spin, runs the 500 ms fill once and fires onFinished at
 * its end. The flag never goes back to false.
 */
package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Status mark of one cool-down row: spins while the row is being worked on, then fills up
 * once it is switched into its loading state and reports when the fill is done.
 */
public final class AvatarView extends View {

    /** Told when the row starts and when its fill animation has finished. */
    public interface StateChangedListener {
        void onStarted();

        void onFinished();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private StateChangedListener listener;
    private ValueAnimator spin;
    private float angle;
    private float fill;
    private boolean loading;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp, for example 12 px at density 3.
        paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setStateChangedListener(StateChangedListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts spinning. */
    public void start() {
        // Cancelling the previous spin keeps repeated start() calls from stacking animators that
        // all write the angle.
        if (spin != null) {
            spin.cancel();
        }
        // Goes from 0 to 360° in 800 ms, linear and repeating forever, so the arc turns at a
        // steady 450° per second.
        spin = ValueAnimator.ofFloat(0f, 360f);
        spin.setDuration(800L);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        spin.start();
        if (listener != null) {
            listener.onStarted();
        }
    }

    /** Switches into the loading state: the mark fills up, then the listener hears onFinished. */
    public void setLoading(boolean loading) {
        // Ignores false and any repeated true, so the fill starts at most once per view.
        if (!loading || this.loading) {
            return;
        }
        this.loading = true;
        if (spin != null) {
            spin.cancel();
        }
        ValueAnimator fillAnimator = ValueAnimator.ofFloat(0f, 1f);
        fillAnimator.setDuration(500L);
        fillAnimator.addUpdateListener(a -> {
            fill = (float) a.getAnimatedValue();
            invalidate();
        });
        fillAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
        fillAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (loading) {
            // Starts at -90°, which is 12 o'clock, and sweeps clockwise 360·fill degrees; a fill
            // of 0.5 draws a half circle.
            canvas.drawArc(bounds, -90f, 360f * fill, false, paint);
        } else {
            canvas.drawArc(bounds, angle, 90f, false, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless spin so it no longer invalidates a detached view.
        if (spin != null) {
            spin.cancel();
        }
        super.onDetachedFromWindow();
    }
}
