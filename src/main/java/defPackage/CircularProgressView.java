package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.core.base.resources.ResStyleableIds;

public class CircularProgressView extends View {

    public Paint paint;
    public float strokeWidth;
    public float startAngle;
    public int startPosition;
    public int progressColorStart = Color.WHITE;
    public int progressColorEnd = Color.WHITE;
    public ValueAnimator progressAnimator;
    public int lastAnimValue = -1;
    public int current;
    public OnAnimProgressListener animListener;

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setProgressColorStart(int progressColorStart) {
        this.progressColorStart = progressColorStart;
    }

    public void setProgressColorEnd(int progressColorEnd) {
        this.progressColorEnd = progressColorEnd;
    }

    public void setOnAnimProgressListener(OnAnimProgressListener listener) {
        animListener = listener;
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, trade.cleanup.matrices.R.styleable.CircularProgressView);
        startPosition = typedArray.getInt(trade.cleanup.matrices.R.styleable.CircularProgressView_startPosition, 1);
        strokeWidth = typedArray.getDimension(trade.cleanup.matrices.R.styleable.CircularProgressView_strokeWidth, dpToPx(context, 4));
        progressColorStart = typedArray.getColor(trade.cleanup.matrices.R.styleable.CircularProgressView_progressColorStart, progressColorStart);
        progressColorEnd = typedArray.getColor(trade.cleanup.matrices.R.styleable.CircularProgressView_progressColorEnd, progressColorStart);
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        switch (startPosition) {
            case 1:
                startAngle = -180;
                break;
            case 2:
                startAngle = -90;
                break;
            case 3:
                startAngle = 0;
                break;
            case 4:
                startAngle = 90;
                break;
        }
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rectF = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        float sweepAngle = current * 360 / 100;

        SweepGradient sweep = new SweepGradient(getWidth() / 2f, getHeight() / 2f, new int[]{
                progressColorStart, progressColorEnd
        }, new float[]{
                0, sweepAngle / 360
        });

        // Rotate the gradient around the centre of the view
        Matrix matrix = new Matrix();
        matrix.setRotate(264, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        sweep.setLocalMatrix(matrix);

        paint.setShader(sweep);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int minSize = Math.min(width, height);
        setMeasuredDimension(minSize, minSize);
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public void animateTo(final int progress, final int durationInMills) {
        progressAnimator = ValueAnimator.ofInt(0, progress);
        progressAnimator.setDuration(durationInMills);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newAnimValue = (int) animation.getAnimatedValue();

                if (lastAnimValue != newAnimValue) {
                    lastAnimValue = newAnimValue;
                    setCurrent(newAnimValue);

                    if (animListener != null)
                        animListener.onProgress(newAnimValue);
                }
            }
        });

        progressAnimator.start();
    }

    public interface OnAnimProgressListener {
        void onProgress(int current);
    }
}
