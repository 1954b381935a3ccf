package defPackage;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ext.common.widget.util.DimensionUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(
        Rect rect,
        View view,
        RecyclerView recyclerView,
        RecyclerView.State state
    ) {
        Intrinsics.checkNotNullParameter(rect, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        super.getItemOffsets(rect, view, recyclerView, state);
        if (recyclerView.getChildAdapterPosition(view) != -1) {
            // Every item bound to the adapter gets a 20dp gap above it
            DimensionUtils dimensionUtils = DimensionUtils.INSTANCE;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            rect.top = dimensionUtils.dp2px(context, 20.0f);
        }
    }
}
