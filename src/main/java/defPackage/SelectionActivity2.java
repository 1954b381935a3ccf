package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import app.cleaner.cleaner.core.ColorIds;
import app.cleaner.cleaner.core.LayoutIds;
import app.audio.clean.config.ResourceIdSetC;
import app.cleaner.cleaner.core.StyleIds;
import app.image.adapter.SectionAdapter;
import app.image.adapter.SectionSelectAdapter;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.binding.SettingsRowBinding;
import app.media.storage.AttributionNotifier;
import app.util2.ReadableSizeFormatter;
import app.core.di.lookup.NavigationHandler;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;

import androidx.appcompat.app.AppCompatDialog;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class SelectionActivity2 extends ViewBindingActivity<SettingsRowBinding> {
    public static final Launcher LAUNCHER;
    public static final String MULTI_SELECT_KEY;
    public ConfirmDialog confirmDialog;
    public int groupIndex;
    public int childIndex;
    public AppCompatDialog loadingDialog;
    public SectionAdapter sectionAdapter;
    public SectionSelectAdapter selectAdapter;
    public boolean multiSelect;
    public int position;
    public static final String EXTRA_POSITION;

    public final AppCompatDialog getLoadingDialog() {
        return loadingDialog;
    }

    public final void showLoadingDialog() {
        loadingDialog = new AppCompatDialog(this, StyleIds.loadingDialog);
        if (loadingDialog != null) {
            loadingDialog.setContentView(LayoutIds.loadingDialog);
        }
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog shownDialog = loadingDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    @Override
    public SettingsRowBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        SettingsRowBinding binding = SettingsRowBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    public final void deleteItems(ArrayList<CleanItem> list, Function0<Unit> action) {
        AttributionNotifier.INSTANCE.scanAsync(this, 2, list, new SelectionAction(list, this, action));
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindingCreated(final SettingsRowBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        getWindow().setStatusBarColor(getResources().getColor(ColorIds.statusBar));

        multiSelect = getIntent().getBooleanExtra(MULTI_SELECT_KEY, false);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        if (multiSelect) {
            binding.itemList.setLayoutManager(new LinearLayoutManager(this));
            // Shows the selected size on the action button
            final class ListSelectionListener extends Lambda implements Function1 {
                ListSelectionListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object selected) {
                    onSelectionChanged((Boolean) selected);
                    return Unit.INSTANCE;
                }

                public final void onSelectionChanged(boolean selected) {
                    access$getBinding$p(SelectionActivity2.this).button.setSelected(selected);
                    SectionSelectAdapter adapter = access$getSelectAdapter$p(SelectionActivity2.this);
                    String text = selected
                        ? Intrinsics.stringPlus(getString(ResourceIdSetC.hintText), ReadableSizeFormatter.INSTANCE.format(adapter == null ? 0L : adapter.getTotalSize()))
                        : getString(ResourceIdSetC.hintText);
                    access$getBinding$p(SelectionActivity2.this).button.setText(text);
                }
            }
            // Opens the clicked child item
            final class ChildClickListener extends Lambda implements Function2 {
                ChildClickListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object groupPos, Object childPos) {
                    onChildClick(((Number) groupPos).intValue(), ((Number) childPos).intValue());
                    return Unit.INSTANCE;
                }

                public final void onChildClick(int groupPos, int childPos) {
                    BaseRecyclerAdapter adapter = selectAdapter;
                    if (adapter == null) return;
                    CleanItem parent = (CleanItem) adapter.getItem(groupPos);
                    if (parent == null) return;
                    groupIndex = groupPos;
                    childIndex = childPos;
                    ArrayList<CleanItem> children = parent.getChildren();
                    if (children == null) return;
                    CleanItem child = children.get(childPos);
                    if (child == null) return;
                    NavigationHandler.instance.get().openItem(SelectionActivity2.this, child, selectAdapter != null ? selectAdapter.isItemSelected(groupPos, childPos) : false, 1222);
                }
            }
            selectAdapter = new SectionSelectAdapter(this, new ListSelectionListener(), new SelectionCheckAction(binding), new ChildClickListener());
            binding.itemList.setAdapter(selectAdapter);
            if (selectAdapter != null) {
                selectAdapter.setItems(PhotoCleanActivity.Companion.getItems());
            }
            if (selectAdapter != null) {
                selectAdapter.notifyDataSetChanged();
            }
            binding.checkBox.setVisibility(View.GONE);
            binding.toggle.setChecked(Intrinsics.areEqual(sectionAdapter != null ? sectionAdapter.isAllSelected() : null, Boolean.TRUE));
            binding.toggle.setOnClickListener(v -> onSwitchClick(binding, this, v));
            binding.subtitle.setVisibility(View.GONE);
            binding.getRoot().setBackgroundColor(getResources().getColor(ColorIds.listBackground));
        } else {
            binding.itemList.setLayoutManager(new GridLayoutManager(this, 3));
            // Shows the selected size on the action button
            final class GridSelectionListener extends Lambda implements Function1 {
                GridSelectionListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object selected) {
                    onSelectionChanged((Boolean) selected);
                    return Unit.INSTANCE;
                }

                public final void onSelectionChanged(boolean selected) {
                    access$getBinding$p(SelectionActivity2.this).button.setSelected(selected);
                    SectionAdapter adapter = access$getSectionAdapter$p(SelectionActivity2.this);
                    String text = selected
                        ? Intrinsics.stringPlus(getString(ResourceIdSetC.hintText), ReadableSizeFormatter.INSTANCE.format(adapter == null ? 0L : adapter.getCount()))
                        : getString(ResourceIdSetC.hintText);
                    access$getBinding$p(SelectionActivity2.this).button.setText(text);
                }
            }
            final class AllCheckedListener extends Lambda implements Function1 {
                AllCheckedListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object checked) {
                    onAllChecked((Boolean) checked);
                    return Unit.INSTANCE;
                }

                public final void onAllChecked(boolean checked) {
                    access$getBinding$p(SelectionActivity2.this).checkBox.setChecked(checked);
                }
            }
            sectionAdapter = new SectionAdapter(this, new GridSelectionListener(), new AllCheckedListener());
            if (sectionAdapter != null) {
                sectionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
                        BaseRecyclerAdapter adapter = sectionAdapter;
                        if (adapter == null) return;
                        CleanItem group = (CleanItem) adapter.getItem(position);
                        if (group == null) return;
                        groupIndex = position;
                        NavigationHandler.instance.get().openItem(SelectionActivity2.this, group, sectionAdapter == null ? false : sectionAdapter.isItemChecked(position), 1222);
                    }
                });
            }
            binding.itemList.setAdapter(sectionAdapter);
            ArrayList<CleanItem> allItems = new ArrayList<>();
            for (CleanItem group : PhotoCleanActivity.Companion.getItems()) {
                ArrayList<CleanItem> children = group.getChildren();
                if (children == null) continue;
                allItems.addAll(children);
            }
            if (sectionAdapter != null) {
                sectionAdapter.setItems(allItems);
            }
            binding.toggle.setVisibility(View.GONE);
            binding.rowEnd.setVisibility(View.GONE);
            binding.checkBox.setChecked(Intrinsics.areEqual(sectionAdapter != null ? sectionAdapter.isAllSelected() : null, Boolean.TRUE));
            binding.checkBox.setOnClickListener(v -> onSelectAllClick(binding, this, v));
        }

        binding.button.setOnClickListener(v -> onActionClick(this, v));
        binding.icon.setOnClickListener(v -> onCloseClick(this, v));

        long totalSize = 0L;
        for (CleanItem group : PhotoCleanActivity.Companion.getItems()) {
            totalSize += group.getTotalSize();
        }
        long totalCount = 0L;
        for (CleanItem group : PhotoCleanActivity.Companion.getItems()) {
            ArrayList<CleanItem> children = group.getChildren();
            totalCount += (long) (children == null ? 0 : children.size());
        }
        binding.title.setText(getString(ResourceIdSetC.countFormat, String.valueOf(totalCount), ReadableSizeFormatter.INSTANCE.format(totalSize)));
    }

    static {
        StringDecoder.decode("");
        EXTRA_POSITION = StringDecoder.decode("");
        LAUNCHER = new Launcher(null);
        MULTI_SELECT_KEY = StringDecoder.decode("");
    }

    public SelectionActivity2() {
        StringDecoder.decode("");
        groupIndex = -1;
        childIndex = -1;
    }

    public final void showConfirmDialog() {
        final ArrayList selectedItems;
        if (multiSelect) {
            SectionSelectAdapter adapter = selectAdapter;
            if (adapter == null) return;
            selectedItems = adapter.getSelectedItems();
            if (selectedItems == null || selectedItems.isEmpty()) return;
            final class DeleteSelectedChildren extends Lambda implements Function0 {
                DeleteSelectedChildren() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runDelete();
                    return Unit.INSTANCE;
                }

                public final void runDelete() {
                    BaseDialog dialog = access$getConfirmDialog$p(SelectionActivity2.this);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    access$showLoadingDialog(SelectionActivity2.this);
                    SelectionActivity2 activity = SelectionActivity2.this;
                    access$deleteItems(activity, selectedItems, new SelectionRemoveAction(activity));
                }
            }
            confirmDialog = new ConfirmDialog(this, StringDecoder.decode("") + selectedItems.size() + StringDecoder.decode(""), null, null, null, new DeleteSelectedChildren(), 28, null);
            if (confirmDialog == null) return;
            confirmDialog.show();
        } else {
            SectionAdapter adapter = sectionAdapter;
            if (adapter == null) return;
            selectedItems = adapter.getSelectedItems();
            if (selectedItems == null || selectedItems.isEmpty()) return;
            final class DeleteSelectedItems extends Lambda implements Function0 {
                DeleteSelectedItems() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runDelete();
                    return Unit.INSTANCE;
                }

                public final void runDelete() {
                    ArrayList<CleanItem> group = ((CacheItem) PhotoCleanActivity.Companion.getCacheItems().get(access$getPosition$p(SelectionActivity2.this))).getItems();
                    CleanItem cleanItem = group == null ? null : group.get(0);
                    if (cleanItem != null) {
                        ArrayList<CleanItem> children = cleanItem.getChildren();
                        if (children != null) {
                            children.removeAll(selectedItems);
                        }
                    }

                    BaseDialog dialog = access$getConfirmDialog$p(SelectionActivity2.this);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    access$showLoadingDialog(SelectionActivity2.this);
                    SelectionActivity2 activity = SelectionActivity2.this;
                    access$deleteItems(activity, selectedItems, new SelectionFinishAction(activity));
                }
            }
            confirmDialog = new ConfirmDialog(this, StringDecoder.decode("") + selectedItems.size() + StringDecoder.decode(""), null, null, null, new DeleteSelectedItems(), 28, null);
            if (confirmDialog == null) return;
            confirmDialog.show();
        }
    }

    public final void removeItem() {
        CleanItem cleanItem = null;
        if (multiSelect) {
            BaseRecyclerAdapter adapter = selectAdapter;
            ArrayList<CleanItem> group;
            CleanItem parent;
            if (adapter != null && (parent = (CleanItem) adapter.getItem(groupIndex)) != null) {
                group = parent.getChildren();
            } else {
                group = null;
            }
            if (group != null) {
                CleanItem child = group.get(childIndex);
                if (child != null) {
                    ArrayList<CleanItem> subList = ((CacheItem) PhotoCleanActivity.Companion.getCacheItems().get(position)).getItems();
                    if (subList != null) {
                        cleanItem = subList.get(groupIndex);
                    }
                    if (cleanItem != null) {
                        ArrayList<CleanItem> children = cleanItem.getChildren();
                        if (children != null) {
                            children.remove(child);
                        }
                    }

                    SectionSelectAdapter selectionAdapter = selectAdapter;
                    if (selectionAdapter != null) {
                        selectionAdapter.getSectionAdapters().get(groupIndex).removeItem(childIndex);
                    }

                    final class DismissAfterChildDelete extends Lambda implements Function0 {
                        DismissAfterChildDelete() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            dismissLoading();
                            return Unit.INSTANCE;
                        }

                        public final void dismissLoading() {
                            AppCompatDialog dialog = SelectionActivity2.this.getLoadingDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                    deleteItems(CollectionsKt.arrayListOf(new CleanItem[]{child}), new DismissAfterChildDelete());
                }
            }
        } else {
            BaseRecyclerAdapter adapter = sectionAdapter;
            if (adapter != null) {
                CleanItem target = (CleanItem) adapter.getItem(groupIndex);
                if (target != null) {
                    ArrayList<CleanItem> group = ((CacheItem) PhotoCleanActivity.Companion.getCacheItems().get(position)).getItems();
                    if (group != null) {
                        cleanItem = group.get(0);
                    }
                    if (cleanItem != null) {
                        ArrayList<CleanItem> children = cleanItem.getChildren();
                        if (children != null) {
                            children.remove(target);
                        }
                    }

                    final class DismissAfterGroupDelete extends Lambda implements Function0 {
                        DismissAfterGroupDelete() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            dismissLoading();
                            return Unit.INSTANCE;
                        }

                        public final void dismissLoading() {
                            AppCompatDialog dialog = SelectionActivity2.this.getLoadingDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                    deleteItems(CollectionsKt.arrayListOf(new CleanItem[]{target}), new DismissAfterGroupDelete());
                }
            }

            BaseRecyclerAdapter currentAdapter = sectionAdapter;
            if (currentAdapter != null) {
                currentAdapter.removeItem(groupIndex);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1222 is the request code used when opening an item
        if (requestCode == 1222) {
            Boolean allSelected = null;
            Boolean selected;
            Bundle extras;
            if (data != null && (extras = data.getExtras()) != null) {
                selected = extras.getBoolean(NavigationHandler.instance.get().getTitle());
            } else {
                selected = null;
            }
            if (data != null) {
                Bundle resultExtras = data.getExtras();
                if (resultExtras != null) {
                    allSelected = resultExtras.getBoolean(NavigationHandler.instance.get().getSubtitle());
                }
            }
            if (selected == null && allSelected == null) return;

            if (Intrinsics.areEqual(allSelected, Boolean.TRUE)) {
                removeItem();
                return;
            }
            if (Intrinsics.areEqual(selected, Boolean.TRUE)) {
                if (multiSelect) {
                    SectionSelectAdapter adapter = selectAdapter;
                    if (adapter != null) {
                        adapter.setItemSelected(groupIndex, childIndex);
                    }
                } else {
                    SectionAdapter adapter = sectionAdapter;
                    if (adapter != null) {
                        adapter.setItemSelected(groupIndex);
                    }
                }
            } else {
                if (multiSelect) {
                    SectionSelectAdapter adapter = selectAdapter;
                    if (adapter != null) {
                        adapter.updateSectionItem(groupIndex, childIndex);
                    }
                } else {
                    SectionAdapter adapter = sectionAdapter;
                    if (adapter != null) {
                        adapter.updateItem(groupIndex);
                    }
                }
            }
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context ctx, boolean multiSelect, int position) {
            Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
            Intent intent = new Intent(ctx, SelectionActivity2.class);
            intent.putExtra(getKey(), multiSelect);
            intent.putExtra(StringDecoder.decode(""), position);
            ctx.startActivity(intent);
        }

        public final String getKey() {
            return SelectionActivity2.getMultiSelectKey();
        }
    }

    public static final String getMultiSelectKey() {
        return MULTI_SELECT_KEY;
    }

    public static final void access$setChildIndex$p(SelectionActivity2 childIndex, int childIndex2) {
        childIndex.childIndex = childIndex2;
    }

    public static final SectionAdapter access$getSectionAdapter$p(SelectionActivity2 selectionActivity) {
        return selectionActivity.sectionAdapter;
    }

    public static final SectionSelectAdapter access$getSelectAdapter$p(SelectionActivity2 selectionActivity) {
        return selectionActivity.selectAdapter;
    }

    public static final int access$getPosition$p(SelectionActivity2 selectionActivity) {
        return selectionActivity.position;
    }

    public static final void access$showLoadingDialog(SelectionActivity2 selectionActivity) {
        selectionActivity.showLoadingDialog();
    }

    public static final void access$setGroupIndex$p(SelectionActivity2 groupIndex, int groupIndex2) {
        groupIndex.groupIndex = groupIndex2;
    }

    public static final ConfirmDialog access$getConfirmDialog$p(SelectionActivity2 selectionActivity) {
        return selectionActivity.confirmDialog;
    }

    public static final void onCloseClick(SelectionActivity2 selectionActivity, View view) {
        Intrinsics.checkNotNullParameter(selectionActivity, StringDecoder.decode(""));
        selectionActivity.finish();
    }

    public static final SettingsRowBinding access$getBinding$p(SelectionActivity2 selectionActivity) {
        return selectionActivity.getBinding();
    }

    public static final void onSwitchClick(SettingsRowBinding binding, SelectionActivity2 selectionActivity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(selectionActivity, StringDecoder.decode(""));
        Button button;
        String text;
        if (binding.toggle.isChecked()) {
            SectionSelectAdapter adapter = selectionActivity.selectAdapter;
            if (adapter != null) {
                adapter.setAllSelected(true);
            }
            button = selectionActivity.getBinding().button;
            String label = selectionActivity.getString(ResourceIdSetC.hintText);
            ReadableSizeFormatter formatter = ReadableSizeFormatter.INSTANCE;
            SectionSelectAdapter currentAdapter = selectionActivity.selectAdapter;
            text = Intrinsics.stringPlus(label, formatter.format(currentAdapter == null ? 0L : currentAdapter.getTotalSize()));
        } else {
            SectionSelectAdapter adapter = selectionActivity.selectAdapter;
            if (adapter != null) {
                adapter.setAllSelected(false);
            }
            button = selectionActivity.getBinding().button;
            text = selectionActivity.getString(ResourceIdSetC.hintText);
        }
        button.setText(text);
    }

    public static final void access$deleteItems(SelectionActivity2 selectionActivity, ArrayList list, Function0 action) {
        selectionActivity.deleteItems(list, action);
    }

    public static final void onSelectAllClick(SettingsRowBinding binding, SelectionActivity2 selectionActivity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(selectionActivity, StringDecoder.decode(""));
        Button button;
        String text;
        if (binding.checkBox.isChecked()) {
            SectionAdapter adapter = selectionActivity.sectionAdapter;
            if (adapter != null) {
                adapter.setAllSelected(true, true);
            }
            button = selectionActivity.getBinding().button;
            ReadableSizeFormatter formatter = ReadableSizeFormatter.INSTANCE;
            SectionAdapter currentAdapter = selectionActivity.sectionAdapter;
            text = Intrinsics.stringPlus(selectionActivity.getString(ResourceIdSetC.hintText), formatter.format(currentAdapter == null ? 0L : currentAdapter.getCount()));
        } else {
            SectionAdapter adapter = selectionActivity.sectionAdapter;
            if (adapter != null) {
                adapter.setAllSelected(false, true);
            }
            button = selectionActivity.getBinding().button;
            text = selectionActivity.getString(ResourceIdSetC.hintText);
        }
        button.setText(text);
    }

    public static final void onActionClick(SelectionActivity2 selectionActivity, View view) {
        Intrinsics.checkNotNullParameter(selectionActivity, StringDecoder.decode(""));
        selectionActivity.showConfirmDialog();
    }
}
