package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.ui.binding7.DualTextBinding;
import app.ui.binding7.ImageTextBinding;
import app.ui.binding7.RecyclerBinding;

import lib.extensions.common.view.UiExtKt;
import com.toolkit.ui.window.WindowUtil;

public final class SelectionActivity extends ViewBindingActivity<RecyclerBinding> {
    public static final Launcher INSTANCE = new Launcher(null);
    public final List<SelectionItem> items = CollectionsKt.listOf(new SelectionItem[]{new SelectionItem(2, SubtitleTextProvider.INSTANCE, OpenUrlAction.INSTANCE), new SelectionItem(2, SummaryLabelProvider.INSTANCE, OpenHelpAction.INSTANCE), new SelectionItem(2, FooterTextProvider.INSTANCE, ShowDialogAction.INSTANCE), new SelectionItem(2, TitleTextProvider.INSTANCE, OpenFeedbackAction.INSTANCE), new SelectionItem(1, NameLabelProvider.INSTANCE, NoOpAction.INSTANCE), new SelectionItem(2, TitleLabelProvider.INSTANCE, OpenAboutUsAction.INSTANCE)});

    public static final List getItems(SelectionActivity activity) {
        return activity.items;
    }

    @Override
    public RecyclerBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        RecyclerBinding binding = RecyclerBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingReady(RecyclerBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        WindowUtil.setupWindow(this);
        WindowUtil.setupStatusBar(this);
        LinearLayout root = binding.getRoot();
        // Keep the content below the status bar.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + WindowUtil.getStatusBarHeight(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
        FrameLayout frameLayout = binding.frame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        UiExtKt.setOnClick(frameLayout, 0L, new CloseHandler(), 1, null);
        RecyclerView recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(new PageAdapter(recyclerView, this));
    }

    public final class CloseHandler extends Lambda implements Function1 {
        public CloseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            handleClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void handleClick(View p1) {
            Intrinsics.checkNotNullParameter(p1, StringDecoder.decode(""));
            SelectionActivity.this.finish();
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final DualTextBinding binding;

        public ItemViewHolder(DualTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
            this.binding = binding;
        }

        public final DualTextBinding getBinding() {
            return this.binding;
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public HeaderViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
            this.binding = binding;
        }

        public final ImageTextBinding getBinding() {
            return this.binding;
        }
    }

    public static final class SelectionItem {
        public final Function1<Context, Unit> action;
        public final Function1<Context, String> textProvider;
        public final int spanSize;

        public SelectionItem(int spanSize, Function1<? super Context, String> textProvider, Function1<? super Context, Unit> action) {
            Intrinsics.checkNotNullParameter(textProvider, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
            this.spanSize = spanSize;
            this.textProvider = (Function1<Context, String>) textProvider;
            this.action = (Function1<Context, Unit>) action;
        }

        public final int getType() {
            return this.spanSize;
        }

        public final Function1<Context, String> getTextProvider() {
            return this.textProvider;
        }

        public final Function1<Context, Unit> getAction() {
            return this.action;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectionItem)) {
                return false;
            }
            SelectionItem selectionItem = (SelectionItem) other;
            if (this.spanSize != selectionItem.spanSize) {
                return false;
            }
            if (!Intrinsics.areEqual(this.textProvider, selectionItem.textProvider)) {
                return false;
            }
            return Intrinsics.areEqual(this.action, selectionItem.action);
        }

        @Override
        public int hashCode() {
            return (((this.spanSize * 31) + this.textProvider.hashCode()) * 31) + this.action.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + this.spanSize + StringDecoder.decode("") + this.textProvider + StringDecoder.decode("") + this.action + ")";
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, SelectionActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
