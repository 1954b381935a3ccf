package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bolts.Task;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.audio.clean.config.ResourceIdSetA;
import app.audio.clean.config.ResourceIdSetC;
import app.audio.clean.config.ResourceIdSetD;
import app.audio.clean.config.ResourceIdSetE;
import app.ui.binding.PlaylistPageBinding;
import app.store.cache.db.image.ItemListViewModel;
import app.ui.holder.ItemAdapter;
import app.ui.holder.SelectableAdapter;
import app.media.storage.AttributionNotifier;
import app.media.storage.DeleteTask;
import app.media.storage.MediaItem;
import app.ui.overlay.CountdownDialog;
import app.ui.overlay.TabPopup;
import app.ui.util.GridSpacingDecoration;
import app.ui.util.PopupHelper;
import app.util2.ReadableSizeFormatter;
import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.ext.common.widget.util.DialogUtils;
import lib.common.json.util.JsonUtils;
import app.alias.item.CleanItem;
import common.ui.kit.window.WindowUtil;
import app.cache.ipc.RemotePrefs;

public final class ImageRecycleActivity
    extends ViewBindingActivity<PlaylistPageBinding> {
    public static final String PREF_FILE;
    public static final String PREF_KEY;
    public static final Companion Companion;
    public ItemAdapter
        adapter;
    public TabPopup
        tabPopup;
    public CountdownDialog
        countdownDialog;
    public GridSpacingDecoration
        spacingDecoration;
    public int
        sortMode;
    public final Lazy<ItemListViewModel>
        viewModel;
    public final LinearLayoutManager
        linearLayoutManager;
    public final GridLayoutManager
        gridLayoutManager;
    public int
        viewMode;
    public boolean
        isGridMode;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, int viewMode) {
            Intent intent = new Intent(context, ImageRecycleActivity.class);
            intent.putExtra(StringDecoder.decode(""), viewMode);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    static {
        StringDecoder.decode("");
        PREF_FILE = StringDecoder.decode("");
        PREF_KEY = StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public ImageRecycleActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = () -> getDefaultViewModelProviderFactory();
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ItemListViewModel.class), () -> getViewModelStore(), factoryProducer);
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.gridLayoutManager = new GridLayoutManager(this, 3);
        this.viewMode = 1;
        this.isGridMode = true;
    }

    public static final PlaylistPageBinding access$getBinding$p(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.getBinding();
    }

    public static final TabPopup access$getTabPopup$p(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.tabPopup;
    }

    public static final int access$getViewMode$p(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.viewMode;
    }

    public static final ItemListViewModel access$getViewModel$p(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.getViewModel();
    }

    public static final CountdownDialog access$getCountdownDialog$p(ImageRecycleActivity imageRecycleActivity) {
        return imageRecycleActivity.countdownDialog;
    }

    public static final void access$setSortMode$p(ImageRecycleActivity imageRecycleActivity, int sortMode) {
        imageRecycleActivity.sortMode = sortMode;
    }

    public static final void access$updateSelectionUi(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.updateSelectionUi();
    }

    public static final void access$updateSummary(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.updateSummary();
    }

    public static final void access$deleteSelected(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.deleteSelected();
    }

    public static final void access$updateList(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.updateList();
    }

    public static final void access$sortItems(ImageRecycleActivity imageRecycleActivity) {
        imageRecycleActivity.sortItems();
    }

    public static final void onSelectAllClick(ImageRecycleActivity imageRecycleActivity, View view) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            imageRecycleActivity.getViewModel().selectAll();
        } else {
            imageRecycleActivity.getViewModel().deselectAll();
        }
        imageRecycleActivity.updateSelectionUi();
        imageRecycleActivity.adapter.notifyDataSetChanged();
    }

    public static final void onCloseClick(ImageRecycleActivity imageRecycleActivity, View view) {
        imageRecycleActivity.finish();
    }

    public static final void onDeleteClick(ImageRecycleActivity imageRecycleActivity, View view) {
        imageRecycleActivity.showPopup();
    }

    public static final void onNoteClick(PlaylistPageBinding playlistPageBinding, ImageRecycleActivity imageRecycleActivity, View view) {
        playlistPageBinding.row1.setVisibility(8);
        RemotePrefs.putBoolean(imageRecycleActivity, PREF_FILE, PREF_KEY, true);
    }

    public static final void onLayoutToggleClick(ImageRecycleActivity imageRecycleActivity, View view) {
        imageRecycleActivity.toggleLayout();
    }

    public static final void onCleanClick(ImageRecycleActivity imageRecycleActivity, View view) {
        imageRecycleActivity.showCleanDialog();
    }

    public static final void onCleanSelectedClick(ImageRecycleActivity imageRecycleActivity, View view) {
        imageRecycleActivity.moveSelected();
    }

    public static final void onItemsChanged(ImageRecycleActivity imageRecycleActivity, ArrayList list) {
        if (list != null && list.size() > 0) {
            imageRecycleActivity.updateList();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        new ArrayList<>();
        if (i == 2222) {
            String str = null;
            String items;
            if (intent == null) {
                items = null;
            } else {
                items = intent.getStringExtra(StringDecoder.decode(""));
            }
            if (items != null) {
                Object fromJson = JsonUtils.fromJson(items, new TypeToken<ArrayList<CleanItem>>() {
                });
                getViewModel().removeItems((List) fromJson);
                getViewModel().showStatusMessage(this.viewMode, this);
            }
            new ArrayList<>();
            if (intent != null) {
                str = intent.getStringExtra(StringDecoder.decode(""));
            }
            if (str != null) {
                Object fromJson2 = JsonUtils.fromJson(str, new TypeToken<ArrayList<CleanItem>>() {
                });
                getViewModel().removeItems((List) fromJson2);
            }
            updateSelectionUi();
            updateSummary();
            updateList();
        }
    }

    public final void deleteSelected() {
        List<CleanItem> arrayList = new ArrayList<>();
        ArrayList<CleanItem> list = getViewModel().getItems().getValue();
        if (list != null) {
            Iterator<CleanItem> it = list.iterator();
            while (it.hasNext()) {
                CleanItem cleanItem = it.next();
                if (cleanItem.isSelected()) {
                    arrayList.add(cleanItem);
                }
            }
        }
        AttributionNotifier.INSTANCE.removeAsync(this, arrayList, () -> {
            getViewModel().removeItems(arrayList);
            updateSelectionUi();
            updateSummary();
            updateList();
            return Unit.INSTANCE;
        });
    }

    public final void moveSelected() {
        List<CleanItem> arrayList = new ArrayList<>();
        ArrayList<CleanItem> list = getViewModel().getItems().getValue();
        if (list != null) {
            Iterator<CleanItem> it = list.iterator();
            while (it.hasNext()) {
                CleanItem cleanItem = it.next();
                if (cleanItem.isSelected()) {
                    arrayList.add(cleanItem);
                }
            }
        }
        AttributionNotifier.INSTANCE.insertAsync(this, arrayList, () -> {
            getViewModel().removeItems(arrayList);
            getViewModel().showStatusMessage(this.viewMode, this);
            updateSelectionUi();
            updateSummary();
            updateList();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void initView(PlaylistPageBinding binding, Bundle bundle) {
        WindowUtil.setupWindow(this);
        WindowUtil.setupInsets(this);
        if (getIntent() != null) {
            this.viewMode = getIntent().getIntExtra(StringDecoder.decode(""), 1);
        }
        loadData();
        setupViews();
        binding.leftIcon.setOnClickListener(view -> onCloseClick(this, view));
        binding.rightIcon.setOnClickListener(view -> onLayoutToggleClick(this, view));
        binding.actionIcon.setOnClickListener(view -> onDeleteClick(this, view));
        binding.actionButton.setOnClickListener(view -> onNoteClick(binding, this, view));
        binding.row3.setOnClickListener(view -> onSelectAllClick(this, view));
        binding.label1.setOnClickListener(view -> onCleanClick(this, view));
        binding.label2.setOnClickListener(view -> onCleanSelectedClick(this, view));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateList() {
        ArrayList<CleanItem> list = getViewModel().getItems().getValue();
        if (list == null) {
            return;
        }
        this.adapter.setItems(list);
        this.adapter.notifyDataSetChanged();
    }

    public final void showCleanDialog() {
        int i;
        ArrayList<CleanItem> list = getViewModel().getItems().getValue();
        if (list == null) {
            i = 0;
        } else {
            i = 0;
            for (CleanItem cleanItem : list) {
                if (cleanItem.isSelected()) {
                    i++;
                }
            }
        }
        Dialog dialog = this.countdownDialog;
        if (dialog == null || !dialog.isShowing()) {
            String title = getResources().getString(ResourceIdSetC.delete_count_title, Integer.valueOf(i));
            String string = getResources().getString(ResourceIdSetC.delete_message, getResources().getString(ResourceIdSetC.delete_message_arg));
            this.countdownDialog = new CountdownDialog(this, title, string, getString(ResourceIdSetC.cancel), getString(ResourceIdSetC.delete));
            CountdownDialog countdownDialog2 = this.countdownDialog;
            if (countdownDialog2 != null) {
                countdownDialog2.enabledBackground = ResourceIdSetA.bg_confirm_button;
            }
            CountdownDialog countdownDialog3 = this.countdownDialog;
            if (countdownDialog3 != null) {
                countdownDialog3.setListener(new CountdownDialog.InstallManager() {
                    @Override
                    public void onDismiss() {
                        DialogUtils.dismiss(countdownDialog);
                    }

                    @Override
                    public void onConfirm() {
                        deleteSelected();
                        DialogUtils.dismiss(countdownDialog);
                    }

                    @Override
                    public void onLayoutClick() {
                        DialogUtils.dismiss(countdownDialog);
                    }
                });
            }
            CountdownDialog countdownDialog4 = this.countdownDialog;
            if (countdownDialog4 != null) {
                countdownDialog4.setCanceledOnTouchOutside(false);
            }
            DialogUtils.show(this.countdownDialog);
        }
    }

    @SuppressLint("StringFormatMatches")
    public final void updateSummary() {
        ArrayList<CleanItem> list = getViewModel().getItems().getValue();
        if (list != null) {
            long j = 0;
            for (CleanItem cleanItem : list) {
                j += cleanItem.getSize();
            }
            getBinding().title.setText(getString(ResourceIdSetC.recycle_summary, Integer.valueOf(list.size()), ReadableSizeFormatter.INSTANCE.format(j)));
            if (list.size() > 0) {
                getBinding().overlayLayout.setVisibility(0);
                getBinding().row2.setVisibility(0);
                getBinding().contentLayout.setVisibility(8);
                return;
            }
            getBinding().overlayLayout.setVisibility(8);
            getBinding().row2.setVisibility(8);
            getBinding().contentLayout.setVisibility(0);
        }
    }

    public final void updateSelectionUi() {
        ArrayList<CleanItem> list = getViewModel().getItems().getValue();
        if (list != null) {
            long selectedSize = 0;
            int i = 0;
            for (CleanItem cleanItem : list) {
                if (cleanItem.isSelected()) {
                    selectedSize += cleanItem.getSize();
                    i++;
                }
            }
            getBinding().row3.setSelected(i > 0);
            StringBuilder sb;
            String suffix;
            if (selectedSize == 0) {
                getBinding().label1.setEnabled(false);
                sb = new StringBuilder();
                sb.append(getResources().getString(ResourceIdSetC.delete));
                sb.append(' ');
                suffix = ReadableSizeFormatter.INSTANCE.format(selectedSize);
            } else {
                getBinding().label1.setEnabled(true);
                sb = new StringBuilder();
                sb.append(getResources().getString(ResourceIdSetC.delete));
                sb.append(StringDecoder.decode(""));
                sb.append(ReadableSizeFormatter.INSTANCE.format(selectedSize));
                suffix = StringDecoder.decode("");
            }
            String text = sb.append(suffix).toString();
            getBinding().label1.setText(Html.fromHtml(text));
        }
    }

    @Override
    public PlaylistPageBinding inflateBinding(LayoutInflater layoutInflater) {
        return PlaylistPageBinding.inflate(layoutInflater);
    }

    public final GridSpacingDecoration getSpacingDecoration() {
        return this.spacingDecoration;
    }

    public final void toggleLayout() {
        this.isGridMode = !this.isGridMode;
        if (this.isGridMode) {
            getBinding().rightIcon.setImageResource(ResourceIdSetA.ic_grid_mode);
            getBinding().list.setLayoutManager(this.gridLayoutManager);
            GridSpacingDecoration decoration = this.spacingDecoration;
            if (decoration != null) {
                getBinding().list.addItemDecoration(decoration);
            }
        } else {
            getBinding().rightIcon.setImageResource(ResourceIdSetA.ic_list_mode);
            getBinding().list.setLayoutManager(this.linearLayoutManager);
            GridSpacingDecoration decoration2 = this.spacingDecoration;
            if (decoration2 != null) {
                getBinding().list.removeItemDecoration(decoration2);
            }
        }
        this.adapter.setViewType(this.isGridMode ? 1 : 0);
        this.adapter.notifyDataSetChanged();
    }

    public final void loadData() {
        getBinding().frame.setVisibility(0);
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> {
            // Read the recycle bin off the main thread, then hand the result back on the UI thread
            Task<ArrayList<CleanItem>> task = Task.callInBackground(() -> queryRecycleItems(this));
            task.continueWith(loaded -> onRecycleItemsLoaded(this, loaded), Task.UI_THREAD_EXECUTOR);
            return Unit.INSTANCE;
        });
    }

    private static Object onRecycleItemsLoaded(ImageRecycleActivity imageRecycleActivity, Task<ArrayList<CleanItem>> task) {
        imageRecycleActivity.getBinding().frame.setVisibility(8);
        LifecycleOwnerKt.getLifecycleScope(imageRecycleActivity).launchWhenResumed((scope, continuation) -> {
            if (task.getResult() != null) {
                imageRecycleActivity.getViewModel().setItems(task.getResult());
                imageRecycleActivity.updateSummary();
                imageRecycleActivity.updateSelectionUi();
            }
            return Unit.INSTANCE;
        });
        return null;
    }

    private static ArrayList<CleanItem> queryRecycleItems(ImageRecycleActivity imageRecycleActivity) {
        try {
            ArrayList<CleanItem> list = new ArrayList<>();
            try {
                List<MediaItem> records = DeleteTask.create(imageRecycleActivity)
                        .queryByType(imageRecycleActivity.viewMode, 0L);
                if (records != null && records.size() > 0) {
                    for (MediaItem record : records) {
                        list.add(record.toCleanItem());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void sortItems() {
        ArrayList<CleanItem> list = getViewModel().getItems().getValue();
        int i = this.sortMode;
        if (i == 0) {
            if (list != null && list.size() > 1) {
                CollectionsKt.sortWith(list, (first, second) -> ComparisonsKt.compareValues(second.getDate(), first.getDate()));
            }
        } else if (i == 1) {
            if (list != null && list.size() > 1) {
                CollectionsKt.sortWith(list, (first, second) -> ComparisonsKt.compareValues(first.getDate(), second.getDate()));
            }
        } else if (i == 2) {
            if (list != null && list.size() > 1) {
                CollectionsKt.sortWith(list, (first, second) -> ComparisonsKt.compareValues(second.getSize(), first.getSize()));
            }
        } else if (i == 4 && list != null && list.size() > 1) {
            CollectionsKt.sortWith(list, (first, second) -> ComparisonsKt.compareValues(first.getSize(), second.getSize()));
        }
        this.adapter.notifyDataSetChanged();
    }

    public final ItemListViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    public final void showPopup() {
        if (this.tabPopup == null) {
            View inflate = LayoutInflater.from(this).inflate(ResourceIdSetE.popup_sort, null);
            this.tabPopup = new TabPopup(inflate);
            TabPopup tabPopup2 = this.tabPopup;
            if (tabPopup2 != null) {
                tabPopup2.setTabListener(new TabPopup.TabListener() {
                    @Override
                    public void onTabFour() {
                        sortMode = 2;
                        sortItems();
                        PopupHelper.INSTANCE.dismiss(tabPopup);
                    }

                    @Override
                    public void onTabThree() {
                        sortMode = 1;
                        sortItems();
                        PopupHelper.INSTANCE.dismiss(tabPopup);
                    }

                    @Override
                    public void onTabTwo() {
                        sortMode = 4;
                        sortItems();
                        PopupHelper.INSTANCE.dismiss(tabPopup);
                    }

                    @Override
                    public void onTabOne() {
                        sortMode = 0;
                        sortItems();
                        PopupHelper.INSTANCE.dismiss(tabPopup);
                    }
                });
            }
        }
        try {
            TabPopup tabPopup3 = this.tabPopup;
            if (tabPopup3 != null) {
                tabPopup3.selectTab(this.sortMode);
            }
            PopupHelper.showWithDefaults(PopupHelper.INSTANCE, this.tabPopup, getBinding().actionIcon,
                    -(int) getResources().getDimension(ResourceIdSetD.popup_offset_x),
                    (int) getResources().getDimension(ResourceIdSetD.popup_offset_y),
                    0, 16, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupViews() {
        int i = ResourceIdSetC.title_recycle;
        int i2 = this.viewMode;
        if (i2 == 2) {
            i = ResourceIdSetC.title_recycle_second_type;
        } else if (i2 == 3) {
            i = ResourceIdSetC.title_recycle_third_type;
        }
        getBinding().titleText.setText(getString(i));
        if (RemotePrefs.getBoolean(this, PREF_FILE, PREF_KEY, false)) {
            getBinding().row1.setVisibility(8);
        } else {
            getBinding().row1.setVisibility(0);
        }
        this.adapter = new ItemAdapter(new SelectableAdapter.Companion() {
            @Override
            public void onClick(CleanItem cleanItem) {
                if (cleanItem != null) {
                    ImageRecycleActivity activity = ImageRecycleActivity.this;
                    activity.startActivityForResult(SelectionActivity3.companion.createIntent(activity,
                            activity.viewMode, cleanItem), 2222);
                }
            }

            @Override
            public void onSelectionChanged(CleanItem cleanItem) {
                updateSelectionUi();
            }
        });
        this.spacingDecoration = new GridSpacingDecoration(this);
        RecyclerView recyclerView = getBinding().list;
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(this.gridLayoutManager);
        GridSpacingDecoration decoration = getSpacingDecoration();
        recyclerView.addItemDecoration(decoration);
        getViewModel().getItems().observe(this, items -> onItemsChanged(this, items));
    }
}
