package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SquareLayout extends ConstraintLayout {

    public SquareLayout(@NonNull Context context,
                        @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Force this layout to be a square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec,
                          int ignoredHeightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
