package defPackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import app.sdk.plugin.res.DimenIds;
import app.sdk.plugin.res.LayoutIds;
import app.ui.selection.SelectAdapter;
import app.cache6.PageCache;
import app.ui.binding2.CheckableItemBinding;
import app.settings.ConfirmDialog;
import app.ext.common.widget.ViewBindingActivity;

import com.toolkit.ui.window.WindowUtil;
import app.alias.item.CleanItem;

public final class SelectActivity2 extends ViewBindingActivity<CheckableItemBinding> {
    public static final Action ACTION = new Action(null);
    public SelectAdapter adapter;
    public final List<CleanItem> items = CollectionsKt.toMutableList(PageCache.INSTANCE.getPages());

    public SelectActivity2() {
        StringDecoder.decode("");
    }

    public static final ViewBinding getBinding(SelectActivity2 $this) {
        return ($this.binding);
    }

    public static final List getItems(SelectActivity2 $this) {
        return ($this.items);
    }

    public static final SelectAdapter getAdapter(SelectActivity2 $this) {
        return ($this.adapter);
    }

    public static final void onConfirmClick(final SelectActivity2 $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        final SelectActivity2 selectActivity2 = $this;
        SelectAdapter selectAdapter = selectActivity2.adapter;
        if (selectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        final LinkedHashSet<CleanItem> selected = selectAdapter.getSelectedItems();
        if (selected == null || selected.isEmpty()) {
            return;
        }
        final ArrayList<CleanItem> selectedList = new ArrayList<>(selected);
        // Runs the deletion once the dialog is confirmed
        final class DeleteAction extends Lambda implements Function0 {
            public DeleteAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                startDelete();
                return Unit.INSTANCE;
            }

            public final void startDelete() {
                new DeleteTask(selected, selectActivity2, selectedList);
            }
        }
        new ConfirmDialog(selectActivity2, new DeleteAction()).show();
    }

    public static final void onSelectAllClick(CheckableItemBinding $this_onSelectAll, SelectActivity2 $this, View it) {
        Intrinsics.checkNotNullParameter($this_onSelectAll, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        boolean isChecked = $this_onSelectAll.selectionBox.isChecked();
        Iterator<CleanItem> iterator = $this.items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(isChecked);
        }
        TextView textView = ((CheckableItemBinding) $this.binding).name;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
        setBackgroundState($this, textView, isChecked);
        TextView textView2 = ((CheckableItemBinding) $this.binding).message;
        Intrinsics.checkNotNullExpressionValue(textView2, StringDecoder.decode(""));
        setTextColorState($this, textView2, isChecked);
        SelectAdapter selectAdapter = $this.adapter;
        if (selectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        selectAdapter.setItems($this.items);
    }

    public static final void onBackClick(SelectActivity2 $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        $this.finish();
    }

    public static final void setBackgroundState(SelectActivity2 $this, TextView $this$setBackgroundState, boolean selected) {
        $this.applyBackground($this$setBackgroundState, selected);
    }

    public static final void setTextColorState(SelectActivity2 $this, TextView $this$setTextColorState, boolean selected) {
        $this.applyTextColor($this$setTextColorState, selected);
    }

    @Override
    public void onBind(CheckableItemBinding $this$onBindViewBinding, Bundle state) {
        Intrinsics.checkNotNullParameter($this$onBindViewBinding, StringDecoder.decode(""));
        WindowUtil.setupStatusBar(this);
        WindowUtil.setupNavigationBar(this);
        $this$onBindViewBinding.icon.setOnClickListener(v -> onBackClick(this, v));
        $this$onBindViewBinding.name.setOnClickListener(v -> onConfirmClick(this, v));
        $this$onBindViewBinding.selectionBox.setOnClickListener(v -> onSelectAllClick($this$onBindViewBinding, this, v));
        SelectAdapter selectAdapter = new SelectAdapter();
        selectAdapter.setListener(new SelectAdapter.SelectionListener() {

            @Override
            public void onSelectionChanged(boolean z) {
                SelectAdapter access$getAdapter$p = SelectActivity2.getAdapter(SelectActivity2.this);
                if (access$getAdapter$p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                int size = access$getAdapter$p.getSelectedItems().size();
                boolean z2 = false;
                if (z) {
                    ((CheckableItemBinding) SelectActivity2.getBinding(SelectActivity2.this)).name.setSelected(true);
                    if (SelectActivity2.getItems(SelectActivity2.this).size() == size) {
                        ((CheckableItemBinding) SelectActivity2.getBinding(SelectActivity2.this)).selectionBox.setChecked(true);
                        SelectActivity2 selectActivity2 = SelectActivity2.this;
                        TextView textView2 = ((CheckableItemBinding) SelectActivity2.getBinding(selectActivity2)).message;
                        Intrinsics.checkNotNullExpressionValue(textView2, StringDecoder.decode(""));
                        SelectActivity2.setTextColorState(selectActivity2, textView2, true);
                    }
                } else {
                    ((CheckableItemBinding) SelectActivity2.getBinding(SelectActivity2.this)).selectionBox.setChecked(false);
                    SelectActivity2 selectActivity22 = SelectActivity2.this;
                    TextView textView3 = ((CheckableItemBinding) SelectActivity2.getBinding(selectActivity22)).message;
                    Intrinsics.checkNotNullExpressionValue(textView3, StringDecoder.decode(""));
                    SelectActivity2.setTextColorState(selectActivity22, textView3, false);
                }
                ((CheckableItemBinding) SelectActivity2.getBinding(SelectActivity2.this)).name.setSelected(size > 0);
                SelectActivity2 selectActivity23 = SelectActivity2.this;
                TextView textView4 = ((CheckableItemBinding) SelectActivity2.getBinding(selectActivity23)).name;
                Intrinsics.checkNotNullExpressionValue(textView4, StringDecoder.decode(""));
                if (size != 0) {
                    z2 = true;
                }
                SelectActivity2.setBackgroundState(selectActivity23, textView4, z2);
            }

            @Override
            public void onDelete(CleanItem item) {
                Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
                SelectActivity2 selectActivity2 = SelectActivity2.this;
                selectActivity2.startActivity(VideoPlayerActivity.Companion.createIntent(selectActivity2, item, item.isSelected()));
            }
        });
        Unit unit = Unit.INSTANCE;
        this.adapter = selectAdapter;
        $this$onBindViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView = $this$onBindViewBinding.recyclerView;
        SelectAdapter selectAdapter2 = this.adapter;
        if (selectAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        recyclerView.setAdapter(selectAdapter2);
        SelectAdapter selectAdapter3 = this.adapter;
        if (selectAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        selectAdapter3.setItems(this.items);
    }

    public final void applyTextColor(TextView $this$applyTextColor, boolean selected) {
        $this$applyTextColor.setTextColor(selected ? getResources().getColor(LayoutIds.SELECTED_COLOR) : getResources().getColor(LayoutIds.NORMAL_COLOR));
    }

    @Override
    public CheckableItemBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        CheckableItemBinding inflate = CheckableItemBinding.inflate(inflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public final void applyBackground(TextView $this$applyBackground, boolean selected) {
        $this$applyBackground.setBackground(ContextCompat.getDrawable(this, selected ? DimenIds.SELECTED_BG : DimenIds.NORMAL_BG));
    }

    public static final class Action {
        public Action() {
        }

        public Action(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Activity context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivityForResult(new Intent(context, SelectActivity2.class), 2);
        }
    }
}
