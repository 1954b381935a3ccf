package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import app.grouping.holder.ArrangerHolder;
import app.about.ArrowIcons;
import app.about.FileUtils;
import app.about.LoadingDialogFragment;
import app.chat.message.adapter.ImageFileAdapter;
import app.ui.itembinding.ItemListBinding;
import app.ui.state.ValueHolder;
import app.ext.common.widget.StatusBarInset;
import app.ext.common.widget.ViewBindingActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.Arranger;
import com.extension.view.click.ThrottledClick;
import com.toolkit.ui.window.WindowUtil;

public final class IntentHelper extends ViewBindingActivity<ItemListBinding> {
    public static final String EXTRA_KEY = StringDecoder.decode("");
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final Companion COMPANION = new Companion(null);
    public ArrangerHolder arrangerHolder;
    public ImageFileAdapter adapter;
    public boolean allSelected;
    public String key = "";
    public List<CleanItem> items = new ArrayList<>();
    public final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, String key, String title) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
            Intent intent = new Intent(context, IntentHelper.class);
            intent.putExtra(StringDecoder.decode(""), key);
            intent.putExtra(StringDecoder.decode(""), title);
            context.startActivity(intent);
        }
    }

    public final void updateDeleteButton() {
        if (!CollectionUtils.isEmpty(this.items)) {
            Iterator<CleanItem> iterator = this.items.iterator();
            // stops at the first selected item; the button is enabled either way
            while (iterator.hasNext() && !iterator.next().selected) {
            }
            ((ItemListBinding) getBinding()).detail.setEnabled(true);
        }
    }

    public final void refreshSelectAll() {
        updateDeleteButton();
        if (!CollectionUtils.isEmpty(this.items)) {
            boolean z = true;
            for (CleanItem cleanItem : this.items) {
                if (!cleanItem.selected) {
                    z = false;
                    break;
                }
            }
            this.allSelected = z;
            if (z) {
                ((ItemListBinding) getBinding()).action.setImageResource(ArrowIcons.checkedIcon);
            } else {
                ((ItemListBinding) getBinding()).action.setImageResource(ArrowIcons.uncheckedIcon);
            }
        }
    }

    public final void confirmDelete(final ItemListBinding itemListBinding, final List<CleanItem> list) {
        Intrinsics.checkNotNullParameter(itemListBinding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        // runs the deletion on a background thread with the default thread settings
        ThreadsKt.thread(true, false, null, null, -1, new ItemSelectionScreen$1(list, this, itemListBinding));
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onViewBound(final ItemListBinding itemListBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(itemListBinding, StringDecoder.decode(""));
        WindowUtil.setupWindow(this);
        WindowUtil.setupStatusBar(this);
        StatusBarInset.apply(itemListBinding);
        this.arrangerHolder = CleanupActivity.Companion.getArrangerHolder();
        ImageView backIcon = itemListBinding.icon;
        Intrinsics.checkNotNullExpressionValue(backIcon, StringDecoder.decode(""));
        final class BackClickHandler extends Lambda implements Function1 {
            public BackClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                IntentHelper.this.finish();
            }
        }
        ThrottledClick.setThrottledClick(backIcon, 0L, new BackClickHandler(), 1, null);
        this.key = getIntent().getStringExtra(EXTRA_KEY);
        itemListBinding.title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        ValueHolder valueHolder = CleanupActivity.Companion.getValueHolder();
        Object value;
        if (valueHolder == null) {
            value = null;
        } else {
            value = valueHolder.getValue();
        }
        if (value == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        final Arranger arranger = ((ArrangerHolder) value).getArranger();
        Intrinsics.checkNotNullExpressionValue(arranger, StringDecoder.decode(""));
        if (arranger.getData() != null) {
            List<CacheItem> data = arranger.getData();
            Intrinsics.checkNotNull(data);
            if (!CollectionUtils.isEmpty(data)) {
                for (CacheItem next : data) {
                    if (TextUtils.equals(next.key, this.key) && !CollectionUtils.isEmpty(next.items)) {
                        ArrayList<CleanItem> cleanItems = next.items;
                        Intrinsics.checkNotNull(cleanItems);
                        for (CleanItem cleanItem : cleanItems) {
                            if (!CollectionUtils.isEmpty(cleanItem.children)) {
                                ArrayList<CleanItem> subItems = cleanItem.children;
                                if (subItems == null) {
                                    continue;
                                }
                                this.items.addAll(subItems);
                            }
                        }
                    }
                }
            }
        }
        if (CollectionUtils.isEmpty(this.items)) {
            itemListBinding.subtitle.setVisibility(0);
            itemListBinding.detail.setVisibility(8);
        } else {
            itemListBinding.subtitle.setVisibility(8);
            itemListBinding.detail.setVisibility(0);
        }
        itemListBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        this.adapter = new ImageFileAdapter(trade.cleanup.matrices.R.layout.clean_image_item, this.items, new ImageFileAdapter.OnStateChangedListener() {
            @Override
            public void onChanged() {
                IntentHelper.this.refreshSelectAll();
            }
        });
        itemListBinding.recyclerView.setAdapter(this.adapter);
        refreshSelectAll();
        LinearLayout linearLayout = itemListBinding.header;
        Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode(""));
        final class SelectAllClickHandler extends Lambda implements Function1 {
            public SelectAllClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                IntentHelper.this.allSelected = !IntentHelper.this.allSelected;
                if (IntentHelper.this.allSelected) {
                    itemListBinding.action.setImageResource(ArrowIcons.checkedIcon);
                } else {
                    itemListBinding.action.setImageResource(ArrowIcons.uncheckedIcon);
                }
                if (!CollectionUtils.isEmpty(IntentHelper.this.items)) {
                    for (CleanItem cleanItem : IntentHelper.this.items) {
                        cleanItem.selected = IntentHelper.this.allSelected;
                    }
                    RecyclerView.Adapter adapter = IntentHelper.this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                IntentHelper.this.updateDeleteButton();
            }
        }
        ThrottledClick.setThrottledClick(linearLayout, 0L, new SelectAllClickHandler(), 1, null);
        TextView textView = itemListBinding.detail;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
        final class DeleteClickHandler extends Lambda implements Function1 {
            public DeleteClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                List<CleanItem> selectedItems = new ArrayList<>();
                if (!CollectionUtils.isEmpty(IntentHelper.this.items)) {
                    for (CleanItem cleanItem : IntentHelper.this.items) {
                        if (cleanItem.selected) {
                            selectedItems.add(cleanItem);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(selectedItems)) {
                    new FileUtils(new ItemSelectionScreen$2$1(IntentHelper.this, arranger, selectedItems, itemListBinding))
                            .show(IntentHelper.this.getSupportFragmentManager(), "");
                } else {
                    Object[] args = new Object[0];
                    ToastUtils.showShort(StringDecoder.decode(""), args);
                }
            }
        }
        ThrottledClick.setThrottledClick(textView, 0L, new DeleteClickHandler(), 1, null);
    }

    @Override
    public ItemListBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ItemListBinding inflate = ItemListBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }
}
