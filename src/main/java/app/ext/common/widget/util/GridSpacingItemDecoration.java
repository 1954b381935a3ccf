/*
 * Item decoration that splits horizontalSpacing across the columns of a grid with spanCount
 * columns. Every cell gets the same total side inset, so all cells stay equal in width. Every row
 * except the first gets verticalSpacing on top.
 */
package app.ext.common.widget.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid of spanCount columns: horizontal between columns, vertical between rows. */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and spacing 30, the insets are: column 0 left 0, right 20; column 1
        // left 10, right 10; column 2 left 20, right 0. Each cell loses 20 in total, and each gap
        // between cells is 30.
        int column = position % spanCount;
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Positions below spanCount form the first row and get no top gap.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
