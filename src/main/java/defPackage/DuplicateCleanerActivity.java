package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.coroutines.CoroutineScope;

import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.res.DimenRes;
import app.cleaner.common.ui.FileUtils;
import app.cleaner.common.ui.LayoutRes;
import app.res.StringRes;
import app.list.holder.BaseItemHolder;
import app.cleaner.common.ui.databinding.Action;
import app.search.adapter.MixedAdapter;
import app.files.util.PopupUtils;
import app.files.util.PrefsHelper;
import app.files.util.SizeFormatter;
import app.ui.selection2.SelectionViewModel;
import app.search.VoidCallback;
import app.cleaner.common.ui.widget.AttributionNotifier;
import app.cleaner.common.ui.widget.ScanProgressDialog;

import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;

public final class DuplicateCleanerActivity extends ViewBindingActivity<Action> {

    public static final String PERMISSION_NAME = StringDecoder.decode("");
    public static final String PERMISSION_RATIONALE_TAG = StringDecoder.decode("");

    public final Lazy viewModel$delegate;

    public final LinearLayoutManager listLayoutManager;

    public final GridLayoutManager gridLayoutManager;

    public MixedAdapter adapter;
    public boolean isGridLayout;
    public int sortType;
    public AttributionNotifier popupHelper;
    public Dialog progressDialog;

    public final VoidCallback animListener;
    public final SearchBarLayout.SearchCallback searchCallback;

    public DuplicateCleanerActivity() {
        ActivityDefaultFactory factoryProducer = new ActivityDefaultFactory(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectionViewModel.class), factoryProducer, new ActivityStoreInitializer(this));
        this.listLayoutManager = new LinearLayoutManager(this);
        this.gridLayoutManager = new GridLayoutManager(this, 2);
        this.isGridLayout = true;
        this.sortType = 1;
        this.animListener = DuplicateCleanerActivity::noOpAnim;
        this.searchCallback = new SearchBarLayout.SearchCallback() {

            @Override
            public void onClear() {

                DuplicateCleanerActivity activity = DuplicateCleanerActivity.this;
                ArrayList<CacheItem> list01 = (ArrayList) viewModelOf(activity).getCacheItems().getValue();
                CacheItem item;
                ArrayList<CleanItem> items;
                if (list01 != null && list01.size() > 0 && (item = list01.get(0)) != null) {
                    items = item.getItems();
                } else {
                    items = null;
                }
                applyResults(activity, items);
                refreshSummary(DuplicateCleanerActivity.this);
                DuplicateCleanerActivity activity1 = DuplicateCleanerActivity.this;
                ArrayList<CacheItem> list02 = (ArrayList) viewModelOf(activity1).getCacheItems().getValue();
                ArrayList<CleanItem> items1 = null;
                if (list02 != null && list02.size() > 0) {
                    CacheItem item1 = list02.get(0);
                    if (item1 != null) {
                        items1 = item1.getItems();
                    }
                }
                applyCount(activity1, items1 != null ? items1.size() : 0);
                viewModelOf(DuplicateCleanerActivity.this).clearSelection();
            }

            @Override
            public void onResults(List<CleanItem> results) {

                applyResults(DuplicateCleanerActivity.this, (ArrayList) results);
                refreshSummary(DuplicateCleanerActivity.this);
                DuplicateCleanerActivity activity = DuplicateCleanerActivity.this;
                ArrayList<CacheItem> list01 = (ArrayList) viewModelOf(activity).getCacheItems().getValue();
                ArrayList<CleanItem> items = null;
                if (list01 != null && list01.size() > 0) {
                    CacheItem item = list01.get(0);
                    if (item != null) {
                        items = item.getItems();
                    }
                }
                applyCount(activity, items != null ? items.size() : 0);
                viewModelOf(DuplicateCleanerActivity.this).clearSelection();
            }

            @Override
            public void onReset() {

                boolean isOpen = bindingOf(DuplicateCleanerActivity.this).searchBar.isOpen();
                if (isOpen) {
                    setSearchActive(DuplicateCleanerActivity.this, false);
                }
            }
        };
    }

    public static final void setSearchActive(DuplicateCleanerActivity activity, boolean z) {
        activity.setSearchOpen(z);
    }

    public static final void applyResults(DuplicateCleanerActivity activity, ArrayList arrayList) {
        activity.updateList(arrayList);
    }

    public static final SelectionViewModel viewModelOf(DuplicateCleanerActivity activity) {
        return activity.getViewModel();
    }

    public static final Action bindingOf(DuplicateCleanerActivity activity) {
        return (Action) activity.getBinding();
    }

    public static final void onBackPressedNoop(DuplicateCleanerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.toggleLayout();
    }

    public static final AttributionNotifier attributionOf(DuplicateCleanerActivity activity) {
        return activity.popupHelper;
    }

    public static final void onToggleSelect(DuplicateCleanerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        it.setSelected(!it.isSelected());
        this$0.updateSelection(it.isSelected());
    }

    public static final void onSearchClick(DuplicateCleanerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.setSearchOpen(true);
    }

    public static final void onMenuClick(DuplicateCleanerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.showSortMenu();
    }

    public static final void refreshSummary(DuplicateCleanerActivity activity) {
        activity.updateSummary();
    }

    public static final Dialog permissionDialogOf(DuplicateCleanerActivity activity) {
        return activity.progressDialog;
    }

    public static final Dialog getProgressDialog(DuplicateCleanerActivity activity) {
        return activity.progressDialog;
    }

    public static final Action getBinding(DuplicateCleanerActivity activity) {
        return (Action) activity.getBinding();
    }

    public static final SelectionViewModel getCleanAdapter(DuplicateCleanerActivity activity) {
        return activity.getViewModel();
    }

    public static final void updateCount(DuplicateCleanerActivity activity, Integer count) {
        activity.updateCount(count);
    }

    public static final void noOpAnim() {
    }

    public static final void onItemsChanged(DuplicateCleanerActivity this$0, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        if (arrayList != null && arrayList.size() > 0 && ((CacheItem) arrayList.get(0)).getItems() != null) {
            this$0.updateList(((CacheItem) arrayList.get(0)).getItems());
            SearchBarLayout searchBarLayout = ((Action) this$0.getBinding()).searchBar;
            ArrayList<CleanItem> items = ((CacheItem) arrayList.get(0)).getItems();
            Intrinsics.checkNotNull(items);
            searchBarLayout.setApps(items);
        }
    }

    public static final void onFinishClick(DuplicateCleanerActivity it, View $noName_1) {

        Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
        it.finish();
    }

    public static final void applyCount(DuplicateCleanerActivity activity, Integer count) {
        activity.updateCount(count);
    }

    public static final void applySort(DuplicateCleanerActivity activity, int i) {

        activity.sortBy(i);
    }

    public static final void onPermissionClick(DuplicateCleanerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        PrefsHelper.putBoolean(PERMISSION_NAME,
                this$0, PERMISSION_RATIONALE_TAG, true);
        ((Action) this$0.getBinding()).permissionLayout.setVisibility(View.GONE);
        ((Action) this$0.getBinding()).contentLayout.setVisibility(View.VISIBLE);
    }

    public static final void onDeleteClick(DuplicateCleanerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));

        boolean isSelected = ((Action) this$0.getBinding()).deleteButton.isSelected();
        if (!isSelected) {
            return;
        }
        this$0.getViewModel().showConfirmDialog(this$0, new ConfirmAction(this$0));
    }

    public final void setupList() {
        this.startScan();
        this.adapter = new MixedAdapter(new BaseItemHolder.OnSelectListener() {

            @Override
            public void onSelect(CleanItem item) {
                DuplicateCleanerActivity.refreshSummary(DuplicateCleanerActivity.this);
            }

            @Override
            public void onItemClick(CleanItem item) {

            }
        });
        RecyclerView recyclerView = ((Action) this.getBinding()).recyclerView;
        MixedAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(this.getGridLayoutManager());
        SelectionViewModel vm = this.getViewModel();
        vm.getCacheItems().observe(this, (it) -> onItemsChanged(this, it));
        MediaPickerFragment.launcher = (new MediaPickerFragment.ConfirmDialogLauncher() {

            @Override
            public void show(Context mContext, Function0<Unit> mediaByUris) {
                Intrinsics.checkNotNullParameter(mContext, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(mediaByUris, StringDecoder.decode(""));
                DuplicateCleanerActivity activity = DuplicateCleanerActivity.this;

                ScanResultUpdater updater = new ScanResultUpdater(DuplicateCleanerActivity.this, mediaByUris);
                DuplicateCleanerActivity.viewModelOf(activity).showConfirmDialog(mContext, updater);
            }

        });
    }

    public final void updateCount(Integer count) {
        ((Action) this.getBinding()).summaryText.setVisibility(View.VISIBLE);
        TextView summaryText = ((Action) this.getBinding()).summaryText;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = this.getString(StringRes.SUMMARY_FORMAT);
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));

        String text = String.format(format, Arrays.copyOf(new Object[]{count}, 1));
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        summaryText.setText(text);
    }

    public final void showSortMenu() {
        if (this.popupHelper == null) {
            View view = LayoutInflater.from(this).inflate(LayoutRes.POPUP_LAYOUT, null);
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            AttributionNotifier popup = new AttributionNotifier(view);
            this.popupHelper = popup;
            if (popup != null) {
                popup.setListener(new AttributionNotifier.Action() {

                    @Override
                    public void onSortName() {
                        DuplicateCleanerActivity.applySort(DuplicateCleanerActivity.this, 2);
                        AttributionNotifier current = DuplicateCleanerActivity.attributionOf(DuplicateCleanerActivity.this);
                        PopupUtils.dismiss(current);
                    }

                    @Override
                    public void onSortSize() {
                        DuplicateCleanerActivity.applySort(DuplicateCleanerActivity.this, 1);
                        AttributionNotifier current = DuplicateCleanerActivity.attributionOf(DuplicateCleanerActivity.this);
                        PopupUtils.dismiss(current);
                    }

                    @Override
                    public void onSortTime() {
                        DuplicateCleanerActivity.applySort(DuplicateCleanerActivity.this, 4);
                        AttributionNotifier current = DuplicateCleanerActivity.attributionOf(DuplicateCleanerActivity.this);
                        PopupUtils.dismiss(current);
                    }

                    @Override
                    public void onSortDefault() {
                        DuplicateCleanerActivity.applySort(DuplicateCleanerActivity.this, 0);
                        AttributionNotifier current = DuplicateCleanerActivity.attributionOf(DuplicateCleanerActivity.this);
                        PopupUtils.dismiss(current);
                    }

                });
            }
        }

        PopupUtils.showAsDropDown(this.popupHelper, ((Action) this.getBinding()).menuButton,
                        -((int) this.getResources().getDimension(DimenRes.POPUP_OFFSET_X)),
                        (int) this.getResources().getDimension(DimenRes.POPUP_OFFSET_Y));
    }

    public final void setSearchOpen(boolean open) {

        if (open) {
            this.getViewModel().clearSelection();
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }

            recyclerAdapter.notifyDataSetChanged();
            this.updateSummary();
            ArrayList<CacheItem> list01 = (ArrayList) this.getViewModel().getCacheItems().getValue();
            CacheItem item = list01 != null && list01.size() > 0 ? list01.get(0) : null;
            ArrayList<CleanItem> list = item != null ? item.getItems() : null;
            int count = 0;
            if (list != null) {
                count = list.size();
            }

            this.updateCount(count);
            SearchBarLayout searchBar = ((Action) this.getBinding()).searchBar;
            searchBar.setSearchOpen(true);
        } else {
            SearchBarLayout searchBar = ((Action) this.getBinding()).searchBar;
            searchBar.setSearchOpen(false);
        }
    }

    public final void sortBy(int type) {

        this.sortType = type;
        ArrayList<CacheItem> list01 = (ArrayList) this.getViewModel().getCacheItems().getValue();
        CacheItem item = list01 != null && list01.size() > 0 ? list01.get(0) : null;
        List list02 = item == null ? null : item.getItems();
        Comparator comparator;
        switch (this.sortType) {
            case 0:
                if (list02 == null) {
                    break;
                }

                if (list02.size() <= 1) {
                    break;
                }

                comparator = new ReverseModifiedTimeComparator<>();
                CollectionsKt.sortWith(list02, comparator);
                break;
            case 1:
                if (list02 == null) {
                    break;
                }

                if (list02.size() <= 1) {
                    break;
                }

                comparator = new ReverseValueComparator<>();
                CollectionsKt.sortWith(list02, comparator);
                break;
            case 2:
                if (list02 == null) {
                    break;
                }

                if (list02.size() <= 1) {
                    break;
                }

                comparator = new SizeComparator<>();
                CollectionsKt.sortWith(list02, comparator);
                break;
            case 4:
                if (list02 == null) {
                    break;
                }

                if (list02.size() <= 1) {
                    break;
                }

                comparator = new ModifiedTimeComparator<>();
                CollectionsKt.sortWith(list02, comparator);
        }

        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        recyclerAdapter.notifyDataSetChanged();
    }

    public final void toggleLayout() {
        this.isGridLayout = !this.isGridLayout;
        RecyclerView recyclerView;
        LinearLayoutManager layoutManager;
        if (this.isGridLayout) {
            ((Action) this.getBinding()).layoutToggle.setImageResource(FileUtils.ICON_LIST);
            recyclerView = ((Action) this.getBinding()).recyclerView;
            layoutManager = this.gridLayoutManager;
        } else {
            ((Action) this.getBinding()).layoutToggle.setImageResource(FileUtils.ICON_GRID);
            recyclerView = ((Action) this.getBinding()).recyclerView;
            layoutManager = this.listLayoutManager;
        }
        recyclerView.setLayoutManager(layoutManager);
        MixedAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        listAdapter.setViewType(this.isGridLayout ? 1 : 0);
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        recyclerAdapter.notifyDataSetChanged();
    }

    public final void bindViews() {
        this.progressDialog = new ScanProgressDialog(this);
        boolean hasPermission = PrefsHelper.getBoolean(PERMISSION_NAME,
                this, PERMISSION_RATIONALE_TAG, false);
        if (!hasPermission) {
            ((Action) this.getBinding()).contentLayout.setVisibility(View.GONE);
            ((Action) this.getBinding()).permissionLayout.setVisibility(View.VISIBLE);
            ((Action) this.getBinding()).grantButton.setOnClickListener((v) -> onPermissionClick(this, v));
        }

        ((Action) this.getBinding()).deleteButton.setSelected(false);
        ((Action) this.getBinding()).deleteButton.setText(StringDecoder.decode(""));
        ((Action) this.getBinding()).deleteButton.setOnClickListener((v) -> onDeleteClick(this, v));
        ((Action) this.getBinding()).backButton.setOnClickListener((v) -> onFinishClick(this, v));
        ((Action) this.getBinding()).selectToggle.setOnClickListener((v) -> onToggleSelect(this, v));
        ((Action) this.getBinding()).layoutToggle.setOnClickListener((v) -> onBackPressedNoop(this, v));
        ((Action) this.getBinding()).menuButton.setOnClickListener((v) -> onMenuClick(this, v));
        ((Action) this.getBinding()).searchBar.setViews(((Action) this.getBinding()).searchAnchor, ((Action) this.getBinding()).searchButton);
        ((Action) this.getBinding()).searchBar.setAnimatorListener(this.animListener);
        ((Action) this.getBinding()).searchBar.setEditSearchHint(this.getString(StringRes.SEARCH_HINT));
        ((Action) this.getBinding()).searchBar.setSearchCallback(this.searchCallback);
        ((Action) this.getBinding()).searchButton.setOnClickListener((v) -> onSearchClick(this, v));
    }

    public final void startScan() {
        Dialog dialog = this.progressDialog;
        if (Intrinsics.areEqual(dialog == null ? null : Boolean.valueOf(dialog.isShowing()), Boolean.FALSE)) {
            Dialog shownDialog = this.progressDialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
        }

        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StartScanCoroutine(null));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateList(ArrayList<CleanItem> items) {
        if (items == null) {
            return;
        }

        MixedAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        listAdapter.setItems(items);
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        recyclerAdapter.notifyDataSetChanged();
    }

    public final void updateSelection(boolean selected) {
        ArrayList<CacheItem> list01 = (ArrayList) this.getViewModel().getCacheItems().getValue();
        CacheItem item = list01 != null && list01.size() > 0 ? list01.get(0) : null;
        ArrayList<CleanItem> list02 = item == null ? null : item.getItems();

        if (list02 != null) {
            for (CleanItem cleanItem : list02) {
                cleanItem.setChecked(selected);
                cleanItem.setSelectedCount(selected ? cleanItem.getTotalCount() : 0L);
            }
        }

        this.updateSummary();
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        recyclerAdapter.notifyDataSetChanged();
    }

    public final void updateSummary() {
        ArrayList<CacheItem> list01 = (ArrayList) this.getViewModel().getCacheItems().getValue();
        CacheItem item = list01 != null && list01.size() > 0 ? list01.get(0) : null;
        ArrayList<CleanItem> list02 = item == null ? null : item.getItems();

        if (list02 != null) {
            long selectedSize = 0L;

            // only checked items count towards the size to delete
            for (CleanItem cleanItem : list02) {
                if (cleanItem.isChecked()) {
                    selectedSize += cleanItem.getSize();
                }
            }

            ((Action) this.getBinding()).deleteButton.setSelected(selectedSize != 0L);
            TextView deleteButton = ((Action) this.getBinding()).deleteButton;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.getString(StringRes.DELETE_FORMAT);
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));

            String text = String.format(format, Arrays.copyOf(new Object[]{SizeFormatter.INSTANCE.format(String.valueOf(selectedSize))}, 1));
            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
            deleteButton.setText(text);
        }
    }

    @Override
    public Action inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        Action binding = Action.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingReady(Action binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        this.bindViews();
        this.setupList();
    }


    @Override
    protected void onDestroy() {
        MediaPickerFragment.launcher = null;
        super.onDestroy();
    }

    public final SelectionViewModel getViewModel() {
        return (SelectionViewModel) this.viewModel$delegate.getValue();
    }

    public final GridLayoutManager getGridLayoutManager() {
        return this.gridLayoutManager;
    }

    static final class ConfirmAction extends Lambda implements Function0 {
        final DuplicateCleanerActivity activity;

        @Override
        public Object invoke() {
            this.invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {

            Action binding = DuplicateCleanerActivity.bindingOf(this.activity);
            binding.deleteButton.setText(StringDecoder.decode(""));
            DuplicateCleanerActivity owner = this.activity;
            ArrayList<CacheItem> temp = (ArrayList) DuplicateCleanerActivity.viewModelOf(owner).getCacheItems().getValue();
            ArrayList<CleanItem> items = null;
            if (temp != null && temp.size() > 0) {
                CacheItem item = temp.get(0);
                if (item != null) {
                    items = item.getItems();
                }
            }

            DuplicateCleanerActivity.applyCount(owner, items != null ? items.size() : 0);
        }

        ConfirmAction(DuplicateCleanerActivity mContext) {
            super(0);
            this.activity = mContext;
        }
    }

    @DebugMetadata(c = "trade.cleanup.matrices.duplicatefilecleaning.DuplicateCleanerActivity$startScan$1", f = "DuplicateCleanerActivity.kt", l = {}, m = "invokeSuspend")
    private final class StartScanCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public int label;

        StartScanCoroutine(Continuation<? super StartScanCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value,
                                               Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new StartScanCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope p1,
                                   Continuation<? super Unit> p2) {
            return ((StartScanCoroutine) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            } else {
                ResultKt.throwOnFailure(result);
                ScanSdk.INSTANCE.scan(ScanType.DUPLICATE_FILE, new DuplicateScanListener(DuplicateCleanerActivity.this));
                return Unit.INSTANCE;
            }
        }
    }

}
