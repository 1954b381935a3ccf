package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.countdown.DimensionHelper;

public class FixedHeightView extends View {
    public FixedHeightView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DimensionHelper.getDimension(getContext()));
    }
}
