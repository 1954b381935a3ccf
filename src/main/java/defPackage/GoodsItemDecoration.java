package defPackage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the goods cards of the purchase page evenly when only two goods are listed. */
public final class GoodsItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = (int) (12 * view.getResources().getDisplayMetrics().density);
        outRect.left = space;
        outRect.right = space;
    }
}
