/*
 * Builds an ItemDecoration that draws one rounded background behind every row on screen. build
 * reads the radius and background once. Each onDraw then measures the attached rows, clips to a
 * rounded rectangle of their vertical extent, and paints the background inside it.
 */
package common.recycler.decoration.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.recycler.decoration.core.DecorationBuilder;

/** Builds a decoration that draws one rounded card behind all rows of a list. */
public final class RoundDecorationBuilder extends DecorationBuilder {
    public RoundDecorationBuilder(Context context) {
        super(context);
    }

    public RecyclerView.ItemDecoration build() {
        // Copied at build time, so setters called after build do not affect an existing
        // decoration.
        final int radius = this.radius;
        final Drawable background = this.backgroundDrawable;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                // Draws nothing with no background or no rows on screen.
                if (background == null || parent.getChildCount() == 0) {
                    return;
                }
                int top = Integer.MAX_VALUE;
                int bottom = Integer.MIN_VALUE;
                // Only attached children are measured, so the card spans from the highest top to
                // the lowest bottom of the rows now on screen, and it follows them as the list
                // scrolls.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    top = Math.min(top, child.getTop());
                    bottom = Math.max(bottom, child.getBottom());
                }
                // The sides come from the list's padding, e.g. width 1080 with 32 px padding on
                // each side gives 32 to 1048.
                RectF rect = new RectF(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
                Path path = new Path();
                path.addRoundRect(rect, radius, radius, Path.Direction.CW);
                // save and restore keep the rounded clip from affecting what is drawn afterwards;
                // onDraw runs before the rows draw, so the card stays behind them.
                canvas.save();
                canvas.clipPath(path);
                // The drawable's bounds are set to the card rectangle each frame, so it stretches
                // with the rows.
                background.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                background.draw(canvas);
                canvas.restore();
            }
        };
    }
}
