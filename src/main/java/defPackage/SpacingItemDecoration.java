package defPackage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util4.DensityUtils;
import app.StringDecoder;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        super.getItemOffsets(outRect, view, parent, state);
        // The first item is spaced on its right side, the second one on its left side.
        switch (parent.getChildAdapterPosition(view)) {
            case 0:
                outRect.right = DensityUtils.dpToPx(20);
                break;
            case 1:
                outRect.left = DensityUtils.dpToPx(20);
                break;
        }
    }
}
