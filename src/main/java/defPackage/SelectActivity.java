package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.startup2.ColorIds;
import app.startup2.LayoutIds;
import app.startup2.RawIds;
import app.startup2.StringIds;
import app.main.main.ui.grid.SelectableAdapter;
import app.ui.list.base.DataListAdapter;
import app.ui.binding4.ListItemBinding;
import app.core.di.lookup.NavigationHandler;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;

import app.ui.dialog.LoadingDialog;

import app.scan.cache.ScanSdk;
import app.clean.scan.CleanCallback;
import app.alias.item.CleanItem;

public final class SelectActivity
        extends ViewBindingActivity<ListItemBinding> {
    public static final Starter Companion;
    public SelectableAdapter adapter;
    public ConfirmDialog confirmDialog;
    public LoadingDialog loadingDialog;
    public int selectedPosition;

    public static final void setSelectedPosition(SelectActivity captured, int position) {
        captured.selectedPosition = position;
    }

    public static final ListItemBinding bindingOf(SelectActivity captured) {
        return captured.getBinding();
    }

    public static final void showLoading(SelectActivity captured) {
        captured.showLoadingDialog();
    }

    public static final SelectableAdapter adapterOf(
            SelectActivity captured) {
        return captured.adapter;
    }

    public static final void onCheckBoxClick(
            ListItemBinding captured, SelectActivity captured2, View view) {
        Button button;
        String label;
        if (captured.checkBox.isChecked()) {
            SelectableAdapter adapter = captured2.adapter;
            if (adapter != null) {
                adapter.selectAll(true);
            }
            button = captured2.getBinding().button;
            String text = captured2.getString(StringIds.deleteButtonText);
            app.files.detect.FileSize fileSize = app.files.detect.FileSize.INSTANCE;
            adapter = captured2.adapter;
            long totalSize = (adapter == null) ? 0L : adapter.getSelectedSize();
            label = Intrinsics.stringPlus(text, fileSize.format(totalSize));
        } else {
            SelectableAdapter adapter = captured2.adapter;
            if (adapter != null) {
                adapter.selectAll(false);
            }
            button = captured2.getBinding().button;
            label = captured2.getString(StringIds.deleteButtonText);
        }
        button.setText(label);
    }

    public static final ConfirmDialog confirmDialogOf(SelectActivity captured) {
        return captured.confirmDialog;
    }

    public static final void onConfirmClick(SelectActivity captured, View view) {
        captured.showConfirmDialog();
    }

    public static final void onCancelClick(SelectActivity captured, View view) {
        captured.finish();
    }

    public static final void deleteItemsOf(
            SelectActivity captured,
            ArrayList<CleanItem> items,
            Function0<Unit> callback) {
        captured.deleteItems(items, callback);
    }

    static {
        StringDecoder.decode("");
        Companion = new Starter(null);
    }

    public SelectActivity() {
        StringDecoder.decode("");
        selectedPosition = -1;
    }

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public final void showLoadingDialog() {
        Dialog target = null;
        LoadingDialog loadingDialog = new LoadingDialog(this, null, false);
        this.loadingDialog = loadingDialog;
        if (loadingDialog != null)
            loadingDialog.setContentView(LayoutIds.loadingLayout);
        target = this.loadingDialog;
        if (target != null)
            target.setCancelable(false);
        Dialog loadingDialogNonNull = this.loadingDialog;
        if (loadingDialogNonNull != null)
            loadingDialogNonNull.show();
    }

    public final void deleteItems(
            ArrayList<CleanItem> items,
            Function0<Unit> callback) {
        CleanCallback clean = new CleanCallback() {
            @Override
            public void onProgress(long total, boolean state) {
                if (callback != null)
                    callback.invoke();
            }

            @Override
            public void onResult(List<String> paths, long total) {
            }
        };
        ScanSdk.INSTANCE.clean(items, clean);
    }

    @Override
    public ListItemBinding inflateBinding(LayoutInflater inflater) {
        ListItemBinding inflate = ListItemBinding.inflate(inflater);
        return inflate;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void bindView(ListItemBinding binding, Bundle bundle) {
        Window window = this.getWindow();
        int statusBarColor = getResources().getColor(ColorIds.statusBarColor);
        window.setStatusBarColor(statusBarColor);
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        Function1<Boolean, Unit> listener = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isAllSelected) {
                ListItemBinding b = SelectActivity.bindingOf(SelectActivity.this);
                b.button.setSelected(isAllSelected);
                if (isAllSelected) {
                    Button button;
                    String label;
                    button = SelectActivity.bindingOf(SelectActivity.this).button;
                    label = SelectActivity.this.getString(StringIds.deleteButtonText);
                    app.files.detect.FileSize formatter = app.files.detect.FileSize.INSTANCE;
                    SelectableAdapter adapter = SelectActivity.adapterOf(SelectActivity.this);
                    long totalSize = adapter == null ? 0L : adapter.getSelectedSize();
                    label = Intrinsics.stringPlus(
                            label, formatter.format(totalSize));
                    button.setText(label);
                    return Unit.INSTANCE;
                }
                Button button;
                button = SelectActivity.bindingOf(SelectActivity.this).button;
                CharSequence text = SelectActivity.this.getString(StringIds.deleteButtonText);
                button.setText(text);
                return Unit.INSTANCE;
            }
        };

        Function1<Boolean, Unit> checkListener =
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isChecked) {
                        SelectActivity.bindingOf(SelectActivity.this).checkBox.setChecked(isChecked);
                        return Unit.INSTANCE;
                    }
                };

        SelectableAdapter adapter = new SelectableAdapter(this, listener, checkListener);
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);

        adapter = this.adapter;
        boolean onlyKind = false;
        if (adapter != null) {
            adapter.setOnItemClickListener(new DataListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    SelectableAdapter adapter = SelectActivity.adapterOf(SelectActivity.this);
                    if (adapter != null) {
                        boolean is3Kind = false;
                        CleanItem item = (CleanItem) adapter.getItem(position);
                        if (item != null) {
                            SelectActivity.setSelectedPosition(SelectActivity.this, position);
                            adapter = SelectActivity.adapterOf(SelectActivity.this);
                            String itemPath = null;
                            if (adapter != null) {
                                CleanItem current = (CleanItem) adapter.getItem(position);
                                if (current != null)
                                    itemPath = current.getPath();
                            }
                            int index = 0;
                            if (itemPath != null) {
                                index = itemPath.indexOf(StringDecoder.decode(""));
                            }
                            String qqImagesPath = "";
                            if (index > 0) {
                                itemPath = null;
                                adapter = SelectActivity.adapterOf(SelectActivity.this);
                                if (adapter != null) {
                                    CleanItem item2 = (CleanItem) adapter.getItem(position);
                                    itemPath = (item2 != null) ? item2.getPath() : null;
                                }
                                if (itemPath != null) {
                                    itemPath = itemPath.substring(index);
                                    qqImagesPath = itemPath;
                                }
                            }
                            // 1222 is the request code handled in onActivityResult
                            boolean qqImage = app.files.detect.FileKindDetector.INSTANCE
                                    .isImage(qqImagesPath);
                            if (qqImage) {
                                NavigationHandler handler = NavigationHandler.instance.get();
                                adapter = SelectActivity.adapterOf(SelectActivity.this);
                                if (adapter != null)
                                    is3Kind = adapter.isSelected(position);
                                handler.openItem(
                                        SelectActivity.this, item, is3Kind,
                                        1222);
                                return;
                            }
                            boolean qqAudio = app.files.detect.FileKindDetector.INSTANCE
                                    .isAudio(qqImagesPath);
                            if (qqAudio) {
                                NavigationHandler handler = NavigationHandler.instance.get();
                                adapter = SelectActivity.adapterOf(SelectActivity.this);
                                if (adapter != null)
                                    is3Kind = adapter.isSelected(position);
                                handler.showItem(
                                        SelectActivity.this, item, is3Kind,
                                        1222);
                                return;
                            }
                            boolean qqVideo = app.files.detect.FileKindDetector.INSTANCE
                                    .isArchive(qqImagesPath);
                            if (qqVideo) {
                                NavigationHandler handler = NavigationHandler.instance.get();
                                adapter = SelectActivity.adapterOf(SelectActivity.this);
                                if (adapter != null)
                                    is3Kind = adapter.isSelected(position);
                                handler.navigateItem(
                                        SelectActivity.this, item, is3Kind,
                                        1222);
                            } else {
                                NavigationHandler handler = NavigationHandler.instance.get();
                                adapter = SelectActivity.adapterOf(SelectActivity.this);
                                if (adapter != null)
                                    is3Kind = adapter.isSelected(position);
                                NavigationHandler.Defaults.openItemInFragmentDefaults(
                                        handler, SelectActivity.this, item, is3Kind,
                                        1222, null, 16, null);
                            }
                        }
                    }
                }
            });
        }
        adapter = this.adapter;
        if (adapter != null) {
            List<CleanItem> items = QQScanActivity.Companion.getItems();
            adapter.replaceItems(items);
        }

        CheckBox checkBox = binding.checkBox;
        adapter = this.adapter;
        Boolean allSelected = adapter != null ? Boolean.valueOf(adapter.isAllSelected()) : null;
        onlyKind = Intrinsics.areEqual(allSelected, Boolean.TRUE);
        checkBox.setChecked(onlyKind);
        ListItemBinding settings = binding;
        settings.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectActivity.onCheckBoxClick(binding, SelectActivity.this, view);
            }
        });

        settings.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectActivity.onConfirmClick(SelectActivity.this, view);
            }
        });

        settings.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectActivity.onCancelClick(SelectActivity.this, view);
            }
        });

        long totalSize = 0L;
        List<CleanItem> list = QQScanActivity.Companion.getItems();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CleanItem element = (CleanItem) iterator.next();
            totalSize += element.getSize();
        }

        int count = QQScanActivity.Companion.getItems().size();
        TextView textView = settings.titleText;
        Object[] args = new Object[2];
        args[0] = String.valueOf(count);
        args[1] = app.files.detect.FileSize.INSTANCE.format(totalSize);
        CharSequence format = getString(StringIds.selectedSummary, args);
        textView.setText(format);
    }

    public final void showConfirmDialog() {
        SelectableAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList<CleanItem> selected = adapter.getSelectedItems();
            if (selected != null) {
                if (!selected.isEmpty()) {
                    String message = StringDecoder.decode("")
                            + selected.size()
                            + StringDecoder.decode("");
                    // Runs when the deletion is confirmed in the dialog
                    final class ConfirmListener implements Function0<Unit> {
                        @Override
                        public Unit invoke() {
                            BaseDialog dialog;
                            dialog = SelectActivity.confirmDialogOf(SelectActivity.this);
                            if (dialog != null)
                                dialog.dismiss();
                            SelectActivity.showLoading(SelectActivity.this);
                            SelectActivity captured = SelectActivity.this;
                            Function0<Unit> callback =
                                    new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            LoadingDialog loadingNonNull = captured
                                                    .getLoadingDialog();
                                            if (loadingNonNull != null)
                                                loadingNonNull.dismiss();
                                            captured.finish();
                                            return Unit.INSTANCE;
                                        }
                                    };
                            SelectActivity.deleteItemsOf(captured, selected, callback);
                            return Unit.INSTANCE;
                        }
                    }

                    this.confirmDialog = new ConfirmDialog(
                            this, message, null, null, null,
                            new ConfirmListener(), 28, null);
                    ConfirmDialog dialog = this.confirmDialog;
                    if (dialog != null)
                        dialog.show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        boolean showDialog = false;
        boolean removed = false;
        if (requestCode == 1222) {
            Bundle extras = null;
            Object showDialogFlag = null;
            Object removedFlag = null;
            Bundle bundle2 = intent != null ? intent.getExtras() : null;
            if (bundle2 != null) {
                NavigationHandler handler = NavigationHandler.instance.get();
                String key = handler.getTitle();
                boolean flag = bundle2.getBoolean(key);
                removedFlag = Boolean.valueOf(flag);
            } else {
                removedFlag = null;
            }
            if (intent != null) {
                extras = intent.getExtras();
                if (extras != null) {
                    NavigationHandler handler = NavigationHandler.instance.get();
                    String key = handler.getSubtitle();
                    boolean flag = extras.getBoolean(key);
                    showDialogFlag = Boolean.valueOf(flag);
                }
            }
            if (removedFlag == null && showDialogFlag == null)
                return;
            removed = Intrinsics.areEqual(removedFlag, Boolean.TRUE);
            if (removed) {
                SelectableAdapter adapter = this.adapter;
                if (adapter != null)
                    if (!adapter.isSelected(this.selectedPosition)) adapter.toggleSelection(this.selectedPosition);
            } else {
                SelectableAdapter adapter = this.adapter;
                if (adapter != null)
                    adapter.deselect(this.selectedPosition);
            }
            showDialog = Intrinsics.areEqual(showDialogFlag, Boolean.TRUE);
            if (showDialog)
                this.showConfirmDialog();
        }
    }

    public static final class Starter {
        public Starter() {
        }

        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, boolean showConfirm) {
            Intent intent = new Intent(context, SelectActivity.class);
            intent.putExtra(
                    StringDecoder.decode(""), showConfirm);
            context.startActivity(intent);
        }
    }
}
