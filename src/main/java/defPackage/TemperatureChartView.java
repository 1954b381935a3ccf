package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.core.base.view.util.Action;
import app.geometry.PointIndex;

public final class TemperatureChartView extends View {
    public Paint fillPaint;
    public Path clipPath;
    public Path linePath;
    public Path fillPath;
    public Paint linePaint;
    public int backgroundColor;
    public ArrayList<PointIndex> points;
    public int maxTemp;
    public int minTemp;
    public int margin;

    static {
        // result is not used
        StringDecoder.decode("");
    }

    /** The colour the text names; the given one while the text is hidden (empty). */
    static int parseColor(String text, int hiddenColor) {
        return text.isEmpty() ? hiddenColor : Color.parseColor(text);
    }

    public TemperatureChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.clipPath = new Path();
        this.linePath = new Path();
        this.fillPath = new Path();
        this.linePaint = new Paint();
        this.fillPaint = new Paint();
        this.backgroundColor = parseColor(StringDecoder.decode(""), 0xFFE3F2FD);
        this.points = new ArrayList();
        this.initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw((Canvas)canvas);
        canvas.clipPath(this.clipPath);
        canvas.drawColor(this.backgroundColor);
        this.drawChart(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float[] cornerRadii = new float[]{50.0F, 50.0F, 50.0F, 50.0F, 50.0F, 50.0F, 50.0F, 50.0F};
        float[] rad = cornerRadii;
        RectF rectF = new RectF(0.0F, 0.0F, (float)w, (float)h);
        this.clipPath.reset();
        this.clipPath.addRoundRect(rectF, rad, Path.Direction.CW);
        this.fillPaint.setShader((Shader)(new LinearGradient(0.0F, 0.0F, 0.0F, (float)h + 50.0F, parseColor(StringDecoder.decode(""), 0x801E88E5), parseColor(StringDecoder.decode(""), 0x001E88E5), Shader.TileMode.MIRROR)));
    }

    public final void setTemperatureList(List<Integer> temperatures) {
        if (!temperatures.isEmpty()) {
            if (temperatures.size() == 1) {
                return;
            }
            this.points.clear();
            this.computeRange(temperatures);
            int w = this.getMeasuredWidth();
            int h = this.getMeasuredHeight();
            int dx = w / (temperatures.size() - 1);
            int range = this.maxTemp - this.minTemp == 0 ? 1 : this.maxTemp - this.minTemp;
            int dy = (h - this.margin) / range;
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + range + StringDecoder.decode("") + dx + StringDecoder.decode("") + dy);
            int i = 0;
            Iterable values = (Iterable)temperatures;

            for(Object item : values) {
                int index = i++;

                int tem = ((Number)item).intValue();
                int x = index * dx;
                int y = tem - this.minTemp == 0 ? h - this.margin : h - (tem - this.minTemp) * dy - this.margin;
                PointIndex point1 = new PointIndex(new Point(x, y), tem);
                this.points.add(point1);
            }
        }

        this.invalidate();
    }

    public final void drawChart(Canvas canvas) {
        this.linePath.reset();
        this.fillPath.reset();
        int size = this.points.size();
        int i = 0;
        int n1 = size;
        if (0 < n1) {
            while(true) {
                int index = i++;
                Point item = ((PointIndex)this.points.get(index)).getPoint();
                Point point = item;
                if (index == 0) {
                    this.linePath.moveTo((float)point.x, (float)point.y);
                    this.fillPath.moveTo((float)point.x, (float)point.y);
                }

                if (index != 0) {
                    Point last = ((PointIndex)this.points.get(index - 1)).getPoint();
                    if (index == 1) {
                        this.linePath.lineTo((float)point.x, (float)point.y);
                        this.fillPath.lineTo((float)point.x, (float)point.y);
                    } else {
                        this.linePath.rLineTo((float)(point.x - last.x), (float)(point.y - last.y));
                        this.fillPath.rLineTo((float)(point.x - last.x), (float)(point.y - last.y));
                    }
                }

                if (i >= n1) {
                    break;
                }
            }
        }

        if (!this.points.isEmpty()) {
            Point last = ((PointIndex)this.points.get(0)).getPoint();
            this.fillPath.lineTo((float)this.getMeasuredWidth(), (float)this.getMeasuredHeight());
            this.fillPath.lineTo(0.0F, (float)this.getMeasuredHeight());
            this.fillPath.lineTo((float)last.x, (float)last.y);
            canvas.drawPath(this.linePath, this.linePaint);
            canvas.drawPath(this.fillPath, this.fillPaint);
        }

    }

    public final void computeRange(List<Integer> temperatures) {
        int maxValue = -2147483647;
        int minValue = Integer.MAX_VALUE;
        Iterable values = temperatures;

        for(Object element : values) {
            int temp = ((Number)element).intValue();
            if (temp > maxValue) {
                this.maxTemp = temp;
                maxValue = temp;
            }

            if (temp < minValue) {
                this.minTemp = temp;
                minValue = temp;
            }
        }

    }

    public final void initPaints() {
        CornerPathEffect pathEffect = new CornerPathEffect(30.0F);
        Context context = this.getContext();
        this.margin = Action.dpToPx(context, 10.0F);
        this.linePaint.setColor(-1);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setPathEffect(pathEffect);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        this.linePaint.setStrokeWidth(13.0F);
        this.fillPaint = new Paint(1);
        this.fillPaint.setStrokeWidth(1.0F);
        this.fillPaint.setStyle(Paint.Style.FILL);
    }
}
