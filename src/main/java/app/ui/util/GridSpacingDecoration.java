package app.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public GridSpacingDecoration(Context context) {
        this.context = context;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            return -1;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int column = parent.getChildAdapterPosition(view);
        if (column == RecyclerView.NO_POSITION) {
            column = parent.getChildLayoutPosition(view);
        }
        int spanCount = getSpanCount(parent);
        int spacing = dpToPx(context, 3);
        int column1 = (column % spanCount) + 1;
        outRect.top = dpToPx(context, 1.5f);
        outRect.bottom = dpToPx(context, 1.5f);
        outRect.left = (int) ((column1 - 1) * spacing * 1.0f / spanCount + 0.5);
        outRect.right = (int) ((spanCount - column1) * spacing * 1.0f / spanCount + 0.5);
    }
}
