package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SquareConstraintLayout extends ConstraintLayout {
   public SquareConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void onMeasure(int widthSpec, int heightSpec) {
      // The width spec is used for both dimensions to keep the layout square
      super.onMeasure(widthSpec, widthSpec);
   }
}
