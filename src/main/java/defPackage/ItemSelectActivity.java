package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.core.di.lookup.NavigationHandler;
import app.startup3.LayoutIds;
import app.startup3.ResourceIdsBase;
import app.startup3.StringIds;
import app.startup3.StyleIds;
import app.main.core.ui.adapter.ItemAdapter;
import app.main.core.ui.databinding.ItemSelectBinding;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.filetype.FileSizeFormatter;
import app.filetype.FileTypeChecker;
import app.scan.cache.ScanSdk;
import app.clean.scan.CleanCallback;
import app.alias.item.CleanItem;
import app.ui.dialog.LoadingDialog;

public final class ItemSelectActivity extends ViewBindingActivity<ItemSelectBinding> {

    public static final Starter Companion;
    public ItemAdapter adapter;
    public ConfirmDialog confirmDialog;
    public LoadingDialog loadingDialog;
    public int selectedPosition;

    static {
        StringDecoder.decode("");
        Companion = new Starter(null);
    }

    public ItemSelectActivity() {
        StringDecoder.decode("");
        selectedPosition = -1;
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public static final class Starter {
        public Starter() {
        }

        public Starter(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final void start(Context context, boolean selected) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, ItemSelectActivity.class);
            intent.putExtra(StringDecoder.decode(""), selected);
            context.startActivity(intent);
        }
    }

    @Override
    public ItemSelectBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ItemSelectBinding binding = ItemSelectBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void setupBinding(ItemSelectBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        getWindow().setStatusBarColor(getResources().getColor(ResourceIdsBase.statusBarColor));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemAdapter(this, (Boolean selected) -> {
            bindSelectedSize(selected);
            return Unit.INSTANCE;
        }, (Boolean selectAll) -> {
            bindSelectAll(selectAll);
            return Unit.INSTANCE;
        });
        binding.recyclerView.setAdapter(adapter);
        ItemAdapter actionAdapter = adapter;
        if (actionAdapter != null) {
            actionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
                    ItemAdapter selectedAdapter = adapter;
                    if (selectedAdapter != null) {
                        CleanItem item = (CleanItem) selectedAdapter.getItem(position);
                        if (item != null) {
                            selectedPosition = position;
                            ItemAdapter itemAdapter = adapter;
                            CleanItem itemAtPosition = itemAdapter != null ? (CleanItem) itemAdapter.getItem(position) : null;
                            String path = itemAtPosition != null ? itemAtPosition.getPath2() : null;
                            int separatorIndex = path == null ? 0 : StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);
                            // File extension (empty when none was found) decides which viewer opens the item
                            String substring = "";
                            if (separatorIndex > 0) {
                                ItemAdapter itemAdapter2 = adapter;
                                CleanItem item2;
                                String path2 = (itemAdapter2 == null || (item2 = (CleanItem) itemAdapter2.getItem(position)) == null) ? null : item2.getPath2();
                                if (path2 != null) {
                                    substring = path2.substring(separatorIndex);
                                    Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
                                }
                            }
                            if (FileTypeChecker.INSTANCE.isVideoFile(substring)) {
                                NavigationHandler handler = NavigationHandler.instance.get();
                                ItemAdapter itemAdapter3 = adapter;
                                handler.openItem(ItemSelectActivity.this, item, itemAdapter3 != null ? itemAdapter3.isSelected(position) : false, 1222);
                            } else if (FileTypeChecker.INSTANCE.isMediaFile(substring)) {
                                NavigationHandler handler2 = NavigationHandler.instance.get();
                                ItemAdapter itemAdapter4 = adapter;
                                handler2.navigateItem(ItemSelectActivity.this, item, itemAdapter4 != null ? itemAdapter4.isSelected(position) : false, 1222);
                            } else if (FileTypeChecker.INSTANCE.isOfficeFile(substring)) {
                                NavigationHandler handler3 = NavigationHandler.instance.get();
                                ItemAdapter itemAdapter5 = adapter;
                                handler3.showItem(ItemSelectActivity.this, item, itemAdapter5 != null ? itemAdapter5.isSelected(position) : false, 1222);
                            } else {
                                NavigationHandler handler4 = NavigationHandler.instance.get();
                                ItemAdapter itemAdapter6 = adapter;
                                NavigationHandler.Defaults.openItemInFragmentDefaults(handler4, ItemSelectActivity.this, item, itemAdapter6 != null ? itemAdapter6.isSelected(position) : false, 1222, null, 16, null);
                            }
                        }
                    }
                }
            });
        }
        ItemAdapter recyclerAdapter = adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.setItems(WechatScanActivity.Companion.getItems());
        }
        binding.selectAll.setChecked(Intrinsics.areEqual(adapter != null ? Boolean.valueOf(adapter.isAllSelected()) : null, (Object) true));
        binding.selectAll.setOnClickListener(new View.OnClickListener() {
                      @Override 
                      public final void onClick(View view) {
                          ItemSelectActivity.onSelectAllClicked(binding, ItemSelectActivity.this, view);
                      }
                 });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                      @Override 
                      public final void onClick(View view) {
                          ItemSelectActivity.onConfirmClicked(ItemSelectActivity.this, view);
                      }
                 });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
                      @Override 
                      public final void onClick(View view) {
                          ItemSelectActivity.onCloseClicked(ItemSelectActivity.this, view);
                      }
                 });
        long summarySize = 0;
        for (CleanItem item : WechatScanActivity.Companion.getItems()) {
            summarySize += item.getSize();
        }
        binding.summaryText.setText(getString(StringIds.stringIdSummary, String.valueOf(WechatScanActivity.Companion.getItems().size()), FileSizeFormatter.INSTANCE.format(summarySize)));
    }

    public static final void onSelectAllClicked(ItemSelectBinding binding, ItemSelectActivity activity, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Button button;
        String text;
        if (binding.selectAll.isChecked()) {
            ItemAdapter itemAdapter = activity.adapter;
            if (itemAdapter != null) {
                itemAdapter.selectAll(true);
            }
            button = activity.getBinding().confirmButton;
            String confirmText = activity.getString(StringIds.stringIdConfirm);
            FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
            ItemAdapter sizeAdapter = activity.adapter;
            text = Intrinsics.stringPlus(confirmText, formatter.format(sizeAdapter == null ? 0L : sizeAdapter.getSelectedSize()));
        } else {
            ItemAdapter itemAdapter = activity.adapter;
            if (itemAdapter != null) {
                itemAdapter.selectAll(false);
            }
            button = activity.getBinding().confirmButton;
            text = activity.getString(StringIds.stringIdConfirm);
        }
        button.setText(text);
    }

    public static final void onConfirmClicked(ItemSelectActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.showConfirmDialog();
    }

    public static final void onCloseClicked(ItemSelectActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public final void showLoadingDialog() {
        loadingDialog = new LoadingDialog(this, null, false);
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.setContentView(LayoutIds.LOADING_LAYOUT);
        }
        Dialog dialog2 = loadingDialog;
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = loadingDialog;
        if (dialog3 != null) {
            dialog3.show();
        }
    }

    public final void cleanItems(ArrayList<CleanItem> list, Function0<Unit> onDone) {
        ScanSdk.INSTANCE.clean(list, new CleanCallback() {
            @Override
            public void onResult(List<String> paths, long freedBytes) {
                Intrinsics.checkNotNullParameter(paths, StringDecoder.decode(""));
            }

            @Override
            public void onProgress(long freedBytes, boolean success) {
                Function0<Unit> task = onDone;
                if (task != null) {
                    task.invoke();
                }
            }
        });
    }

    public final void showConfirmDialog() {
        ArrayList<CleanItem> selected = adapter != null ? adapter.getSelectedItems() : null;
        if (selected == null || selected.isEmpty()) {
            return;
        }
        ConfirmDialog confirmDialog2 = new ConfirmDialog(this, StringDecoder.decode("") + selected.size() + StringDecoder.decode(""), null, null, null, () -> {
            BaseDialog shownDialog = confirmDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
            showLoadingDialog();
            cleanItems(selected, () -> {
                // Cleaning finished: hide the progress and leave the screen
                LoadingDialog dialog = getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, 28, null);
        this.confirmDialog = confirmDialog2;
        if (confirmDialog2 != null) {
            confirmDialog2.show();
        }
    }

    private final void bindSelectedSize(boolean selected) {
        getBinding().confirmButton.setSelected(selected);
        getBinding().confirmButton.setText(selected ? Intrinsics.stringPlus(getString(StringIds.stringIdConfirm), FileSizeFormatter.INSTANCE.format(adapter != null ? adapter.getSelectedSize() : 0L)) : getString(StringIds.stringIdConfirm));
    }

    private final void bindSelectAll(boolean selectAll) {
        getBinding().selectAll.setChecked(selectAll);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Boolean b = null;
        Bundle extras;
        Boolean b2;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1222) {
            if (data != null && (extras = data.getExtras()) != null) {
                b2 = Boolean.valueOf(extras.getBoolean(NavigationHandler.instance.get().getTitle()));
            } else {
                b2 = null;
            }
            if (data != null) {
                extras = data.getExtras();
                if (extras != null) {
                    b = Boolean.valueOf(extras.getBoolean(NavigationHandler.instance.get().getSubtitle()));
                }
            }
            if (b2 == null && b == null) {
                return;
            }
            if (Intrinsics.areEqual(b2, Boolean.TRUE)) {
                ItemAdapter itemAdapter = adapter;
                if (itemAdapter != null) {
                    itemAdapter.selectItem(selectedPosition);
                }
            } else {
                ItemAdapter itemAdapter2 = adapter;
                if (itemAdapter2 != null) {
                    itemAdapter2.deselectItem(selectedPosition);
                }
            }
            if (Intrinsics.areEqual(b, Boolean.TRUE)) {
                showConfirmDialog();
            }
        }
    }
}
