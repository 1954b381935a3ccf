package defPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.di.lookup.AppFeatures;
import app.ui.binding7.DualTextBinding;
import app.ui.binding7.ImageTextBinding;
import app.StringDecoder;
import common.ui.util.view.ViewClicks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SelectionActivity activity;
    public final RecyclerView recyclerView;

    public PageAdapter(RecyclerView recyclerView2, SelectionActivity selectionActivity) {
        this.recyclerView = recyclerView2;
        this.activity = selectionActivity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(""));
        SelectionActivity.SelectionItem selectionItem = (SelectionActivity.SelectionItem) SelectionActivity.getItems(this.activity).get(i);
        if (viewHolder instanceof SelectionActivity.HeaderViewHolder) {
            SelectionActivity.HeaderViewHolder headerViewHolder = (SelectionActivity.HeaderViewHolder) viewHolder;
            TextView textView = headerViewHolder.getBinding().text;
            Function1<Context, String> textProvider = selectionItem.getTextProvider();
            Context context = this.recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            textView.setText(textProvider.invoke(context));
            RelativeLayout root = headerViewHolder.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
            ViewClicks.setThrottledClickListener$default(root, 0L, new PageClickListener(selectionItem, this.recyclerView), 1, (Object) null);
        } else if (viewHolder instanceof SelectionActivity.ItemViewHolder) {
            SelectionActivity.ItemViewHolder itemViewHolder = (SelectionActivity.ItemViewHolder) viewHolder;
            TextView textView2 = itemViewHolder.getBinding().primaryText;
            Function1<Context, String> textProvider2 = selectionItem.getTextProvider();
            Context context2 = this.recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
            textView2.setText(textProvider2.invoke(context2));
            TextView textView3 = itemViewHolder.getBinding().secondaryText;
            AppFeatures appFeatures = AppFeatures.INSTANCE.get();
            Context context3 = this.recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, StringDecoder.decode(""));
            textView3.setText(appFeatures.getAppVersion(context3));
            RelativeLayout root2 = itemViewHolder.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, StringDecoder.decode(""));
            ViewClicks.setThrottledClickListener$default(root2, 0L, new ItemClickHandler(selectionItem, this.recyclerView), 1, (Object) null);
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus(StringDecoder.decode(""), viewHolder).toString());
        }
    }

    @Override
    public int getItemViewType(int i) {
        return ((SelectionActivity.SelectionItem) SelectionActivity.getItems(this.activity).get(i)).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
        if (i == 1) {
            DualTextBinding inflate = DualTextBinding.inflate(LayoutInflater.from(this.recyclerView.getContext()));
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
            return new SelectionActivity.ItemViewHolder(inflate);
        } else if (i == 2) {
            ImageTextBinding inflate2 = ImageTextBinding.inflate(LayoutInflater.from(this.recyclerView.getContext()));
            Intrinsics.checkNotNullExpressionValue(inflate2, StringDecoder.decode(""));
            return new SelectionActivity.HeaderViewHolder(inflate2);
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus(StringDecoder.decode(""), i).toString());
        }
    }

    @Override
    public int getItemCount() {
        return SelectionActivity.getItems(this.activity).size();
    }
}
