package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;
import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;

import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.LayoutRes;
import app.cleaner.core.audio.adapter.AppContextProvider;
import app.ui.adapter.RecyclerBinding;
import app.audio.clean.popup.SortPopupWindow;
import app.audio.clean.util.AudioItemConverter;
import app.audio.clean.util.PopupHelper;
import app.audio.clean.viewmodel.CleanResultViewModel;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.dialog4.ImageTipDialog;
import app.ext.common.widget.util.DimensionUtils;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

import lib.common.json.util.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.scan.cache.ScanSdk;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import com.toolkit.ui.window.WindowUtil;

public final class AudioCleanActivity extends ViewBindingActivity<RecyclerBinding> {
    public final String tag = StringDecoder.decode("");
    public final Lazy viewModel$delegate;
    public AppContextProvider adapter;
    public ConfirmDialog confirmDialog;
    public ImageTipDialog tipDialog;
    public ArrayList<AudioCleanItemBean> items;
    public boolean scanning;
    public final int sortLongAsc;
    public final int sortLongDesc;

    public final int sortNameAsc;

    public int sortTimeDesc;

    public SortPopupWindow popupWindow;
    public int sortMode;
    public final ScanType scanType;
    public static final Launcher Launcher;

    static {
        StringDecoder.decode("");
        Launcher = new Launcher(null);
    }

    public AudioCleanActivity() {
        final ActivityViewModelLazy o = new ActivityViewModelLazy(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CleanResultViewModel.class), new ActivityDefaultLazy(this), o);

        this.scanType = ScanType.AUDIO;
        this.sortLongAsc = 1;
        this.sortLongDesc = 2;
        this.sortNameAsc = 3;

        this.sortMode = 2;
    }

    // Accessors used by the nested callbacks.

    public static final CleanResultViewModel access$getViewModel(AudioCleanActivity activity) {
        return activity.getViewModel();
    }

    public static final SortPopupWindow access$getPopupWindow$p(AudioCleanActivity activity) {
        return activity.popupWindow;
    }

    public static final ConfirmDialog access$getConfirmDialog$p(AudioCleanActivity activity) {
        return activity.confirmDialog;
    }

    public static final ScanType access$getScanType$p(AudioCleanActivity activity) {
        return activity.scanType;
    }

    public static final boolean access$isAllChosen(AudioCleanActivity activity) {
        return activity.isAllChosen();
    }

    public static final void access$setScanning$p(AudioCleanActivity activity, boolean scanning) {
        activity.scanning = scanning;
    }

    public static final void access$setPopupWindow$p(AudioCleanActivity activity, SortPopupWindow popupWindow) {
        activity.popupWindow = popupWindow;
    }

    public static final boolean access$anyChosen(AudioCleanActivity activity) {
        return activity.anyChosen();
    }

    public static final String access$getTag$p(AudioCleanActivity activity) {
        return activity.tag;
    }

    public static final void access$applySortMode(AudioCleanActivity activity, int mode) {
        activity.applySortMode(mode);
    }

    // Asks for confirmation before deleting the chosen items.
    public static final void onDeleteClick(RecyclerBinding binding, final AudioCleanActivity activity, View view) {
        if (binding.icon.isSelected()) {
            final ArrayList<AudioCleanItemBean> all = activity.items;
            List<AudioCleanItemBean> chosen;
            if (all == null) {
                chosen = null;
            } else {
                chosen = new ArrayList<>();
                for (AudioCleanItemBean item : all) {
                    if (item.getChose()) {
                        chosen.add(item);
                    }
                }
            }
            int count;
            if (chosen == null) {
                count = 0;
            } else {
                count = chosen.size();
            }
            if (count <= 0) {
                return;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            String message = StringDecoder.decode("") + count + StringDecoder.decode("");
            final List<AudioCleanItemBean> chosenItems = chosen;
            final class ConfirmDeleteAction extends Lambda implements Function0 {
                public ConfirmDeleteAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }

                public final void confirm() {
                    CleanResultViewModel viewModel = AudioCleanActivity.access$getViewModel(activity);
                    List<AudioCleanItemBean> toDelete = chosenItems;
                    viewModel.clean((ArrayList) toDelete, null);
                    BaseDialog dialog = AudioCleanActivity.access$getConfirmDialog$p(activity);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
            ConfirmDeleteAction onConfirm = new ConfirmDeleteAction();
            ConfirmDialog dialog = new ConfirmDialog(context, message, null, null, null, onConfirm, 28, null);
            activity.confirmDialog = dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public static final void onBackClick(AudioCleanActivity activity, View view) {
        activity.finish();
    }

    public static final int compareByName(AudioCleanItemBean bean, AudioCleanItemBean other) {
        String name = bean.getItem().getName();
        String otherName = other.getItem().getName();
        return name.compareTo(otherName);
    }

    public static final void onDataLoaded(AudioCleanActivity activity, RecyclerBinding binding, ArrayList<AudioCleanItemBean> list) {
        activity.items = list;
        BaseDialog loadingDialog = activity.tipDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        activity.tipDialog = null;
        activity.refreshAdapter();
        TextView summary = binding.headerText;
        AudioItemConverter converter = AudioItemConverter.INSTANCE;
        summary.setText(converter.summary(list));
    }

    public static final void onSortClick(AudioCleanActivity activity, View view) {
        activity.showSortPopup();
    }

    public static final void onItemClick(AudioCleanActivity activity, BaseQuickAdapter listAdapter, View view, int position) {
        ArrayList<AudioCleanItemBean> list = activity.items;
        if (list != null) {
            if (list.size() != 0) {
                AudioCleanDetailActivity.Companion companion = AudioCleanDetailActivity.Companion;
                ArrayList<AudioCleanItemBean> current = activity.items;
                AudioCleanItemBean item = current.get(position);
                companion.start(activity, item);
            }
        }
    }

    public static final int compareByTimeDesc(AudioCleanItemBean bean, AudioCleanItemBean other) {
        return Intrinsics.compare(other.getItem().getTime(), bean.getItem().getTime());
    }

    public static final int compareByTimeAsc(AudioCleanItemBean bean, AudioCleanItemBean other) {
        return Intrinsics.compare(bean.getItem().getTime(), other.getItem().getTime());
    }

    public static final void onSelectAllClick(AudioCleanActivity activity, RecyclerBinding binding, View view) {
        ArrayList<AudioCleanItemBean> list = activity.items;
        if (Intrinsics.areEqual(list == null ? null : Boolean.valueOf(list.isEmpty()), Boolean.TRUE)) {
            return;
        }
        binding.recyclerView.post(() -> applySelectAll(binding, activity));
    }

    public static final void applySelectAll(RecyclerBinding binding, AudioCleanActivity activity) {
        if (binding.checkBox.isChecked()) {
            ArrayList<AudioCleanItemBean> list = activity.items;
            if (list != null) {
                for (AudioCleanItemBean bean : list) {
                    bean.setChose(true);
                }
            }
        } else {
            ArrayList<AudioCleanItemBean> list = activity.items;
            if (list != null) {
                for (AudioCleanItemBean bean : list) {
                    bean.setChose(false);
                }
            }
        }
        binding.icon.setSelected(binding.checkBox.isChecked());
        activity.refreshAdapter();
    }

    public static final int compareBySizeDesc(AudioCleanItemBean bean, AudioCleanItemBean other) {
        return Intrinsics.compare(other.getItem().getSize(), bean.getItem().getSize());
    }

    public final CleanResultViewModel getViewModel() {
        return (CleanResultViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public RecyclerBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        final RecyclerBinding binding = RecyclerBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingCreated(RecyclerBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        WindowUtil.setupStatusBar(this);
        WindowUtil.setupWindow(this);
        this.setupAdapter(binding);
        this.setupViewModel(binding);
        this.bindListeners();
    }

    public final void setupAdapter(RecyclerBinding binding) {
        binding.icon.setSelected(false);

        this.adapter = new AppContextProvider(new SelectionStateUpdater(binding, this));
        binding.recyclerView.setLayoutManager(new StableLinearLayoutManager((Context)this));
        binding.recyclerView.addItemDecoration(this.createItemDecoration());
        binding.recyclerView.setAdapter(this.adapter);

        binding.checkBox.setOnClickListener(view -> onSelectAllClick(this, binding, view));

        binding.icon.setOnClickListener(view->onDeleteClick(binding, this, view));

        this.tipDialog = new ImageTipDialog(this, null, null, false, 0, 30, null);
        ImageTipDialog imageTipDialog = this.tipDialog;
        if (imageTipDialog != null) {
            imageTipDialog.show();
        }
    }

    public final void setupViewModel(RecyclerBinding binding) {
        this.items = new ArrayList();
        this.startScan();
        this.getViewModel().getLiveData().observe(this, list -> onDataLoaded(this, binding, list));
    }

    @Override
    public void onBackPressed() {
        if (this.scanning) {
            return;
        }
        super.onBackPressed();
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new TopSpacingDecoration();
    }

    public final void bindListeners() {
        ((RecyclerBinding) this.binding).banner.setOnClickListener(view -> onSortClick(this, view));


        AppContextProvider cleanAdapter = this.adapter;
        if (cleanAdapter != null) {
            cleanAdapter.setOnItemClickListener((holder, view, position) -> onItemClick(this, holder, view, position));
        }

        ((RecyclerBinding) this.binding).emptyText.setOnClickListener(view -> onBackClick(this, view));

    }

    public final void showSortPopup() {
        if (this.popupWindow == null) {
            final View inflate = LayoutInflater.from((Context)this).inflate(LayoutRes.layoutId, null);
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
            (this.popupWindow = new SortPopupWindow(inflate)).setListener(new SortPopupWindow.Listener() {
                @Override
                public void onFourthTab() {
                    AudioCleanActivity activity = AudioCleanActivity.this;
                    AudioCleanActivity.access$applySortMode(activity, activity.getSortNameAsc());
                    PopupHelper.dismiss(AudioCleanActivity.access$getPopupWindow$p(AudioCleanActivity.this));
                    AudioCleanActivity.access$setPopupWindow$p(AudioCleanActivity.this, null);
                }

                @Override
                public void onThirdTab() {
                    AudioCleanActivity activity = AudioCleanActivity.this;
                    AudioCleanActivity.access$applySortMode(activity, activity.getSortLongDesc());
                    PopupHelper.dismiss(AudioCleanActivity.access$getPopupWindow$p(AudioCleanActivity.this));
                    AudioCleanActivity.access$setPopupWindow$p(AudioCleanActivity.this, null);
                }

                @Override
                public void onSecondTab() {
                    AudioCleanActivity activity = AudioCleanActivity.this;
                    AudioCleanActivity.access$applySortMode(activity, activity.getSortLongAsc());
                    PopupHelper.dismiss(AudioCleanActivity.access$getPopupWindow$p(AudioCleanActivity.this));
                    AudioCleanActivity.access$setPopupWindow$p(AudioCleanActivity.this, null);
                }

                @Override
                public void onFirstTab() {
                    AudioCleanActivity activity = AudioCleanActivity.this;
                    AudioCleanActivity.access$applySortMode(activity, activity.getSortTimeDesc());
                    PopupHelper.dismiss(AudioCleanActivity.access$getPopupWindow$p(AudioCleanActivity.this));
                    AudioCleanActivity.access$setPopupWindow$p(AudioCleanActivity.this, null);
                }
            });
        }
        SortPopupWindow sortPopupWindow = this.popupWindow;
        if (sortPopupWindow != null) {
            sortPopupWindow.selectTab(this.sortMode);
        }
        PopupHelper.showDropDown(this.popupWindow, ((RecyclerBinding) this.binding).banner, DimensionUtils.INSTANCE.dp2px((Context)this, 82.0f), DimensionUtils.INSTANCE.dp2px((Context)this, 12.0f));
    }

    public final void applySortMode(int n) {
        this.sortMode = n;
        this.sortItems();
    }

    public final int getSortTimeDesc() {
        return this.sortTimeDesc;
    }

    public final int getSortLongAsc() {
        return this.sortLongAsc;
    }

    public final int getSortLongDesc() {
        return this.sortLongDesc;
    }

    public final int getSortNameAsc() {
        return this.sortNameAsc;
    }

    public final boolean anyChosen() {
        final ArrayList<AudioCleanItemBean> items = this.items;
        Boolean value;
        if (items == null) {
            value = null;
        } else {
            boolean found = false;
            if (!items.isEmpty()) {
                for (AudioCleanItemBean item : items) {
                    if (item.getChose()) {
                        found = true;
                        break;
                    }
                }
            }
            value = found;
        }
        if (value == null) {
            return false;
        }
        return value;
    }

    // False when there is no list yet; true for an empty list.
    public final boolean isAllChosen() {
        final ArrayList<AudioCleanItemBean> items = this.items;
        boolean allChosen = false;
        if (items != null) {
            allChosen = true;
            for (AudioCleanItemBean item : items) {
                if (!item.getChose()) {
                    allChosen = false;
                    break;
                }
            }
        }
        return allChosen;
    }


    public final void sortItems() {
        final ArrayList<AudioCleanItemBean> items = this.items;
        if (items == null) {
            return;
        }
        Comparator<AudioCleanItemBean> comparator;
        if (this.sortMode == this.sortTimeDesc) {
            if (items != null) {
                comparator = AudioCleanActivity::compareByTimeDesc;
                CollectionsKt.sortWith(items, comparator);
            }
        } else if (this.sortMode == this.sortLongAsc) {
            if (items != null) {
                comparator = AudioCleanActivity::compareByTimeAsc;
                CollectionsKt.sortWith(items, comparator);
            }
        } else if (this.sortMode == this.sortLongDesc) {
            if (items != null) {
                comparator = AudioCleanActivity::compareBySizeDesc;
                CollectionsKt.sortWith(items, comparator);
            }
        } else if (this.sortMode == this.sortNameAsc && items != null) {
            comparator = AudioCleanActivity::compareByName;
            CollectionsKt.sortWith(items, comparator);
        }
        refreshAdapter();
    }

    public final void refreshAdapter() {
        final ArrayList<AudioCleanItemBean> items = this.items;
        if (items != null) {
            final AppContextProvider adapter = this.adapter;
            if (adapter != null) {
                adapter.setList(items);
            }
        }
    }

    @Override
    public void onActivityResult(int n, int n2, Intent data) {
        super.onActivityResult(n, n2, (Intent)data);
        if (n == 101) {
            if (n2 == 202) {
                String stringExtra;
                if (data == null || (stringExtra = data.getStringExtra(StringDecoder.decode(""))) == null) {
                    stringExtra = "";
                }
                if (TextUtils.isEmpty((CharSequence)stringExtra)) {
                    return;
                }
                final AudioCleanItemBean fromJson = JsonUtils.fromJson(stringExtra, AudioCleanItemBean.class);
                final ArrayList<AudioCleanItemBean> items = this.items;
                AudioCleanItemBean next = null;
                if (items != null) {
                    // Find the entry that matches the returned item by key, time and checksum.
                    final Iterator<AudioCleanItemBean> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        final AudioCleanItemBean candidate = iterator.next();
                        final CleanItem keyItem = (fromJson == null) ? null : fromJson.getItem();
                        if (!Intrinsics.areEqual(candidate.getItem().getKey(), (keyItem == null) ? null : keyItem.getKey())) {
                            continue;
                        }

                        final long time = candidate.getItem().getTime();
                        final CleanItem item = (fromJson == null) ? null : fromJson.getItem();
                        Long value;
                        if (item != null) {
                            value = item.getTime();
                        }
                        else {
                            value = null;
                        }
                        if (value == null || time != value) {
                            continue;
                        }
                        if (!Intrinsics.areEqual(candidate.getItem().getChecksum(), fromJson.getItem().getChecksum())) {
                            continue;
                        }
                        next = candidate;
                        break;
                    }
                }
                if (next == null) {
                    return;
                }
                if (Intrinsics.areEqual((data == null) ? null : data.getBooleanExtra(StringDecoder.decode(""), false), true)) {
                    final ArrayList<AudioCleanItemBean> list = new ArrayList<AudioCleanItemBean>();
                    list.add(next);
                    this.getViewModel().clean(list, null);
                    return;
                }
                next.setChose(Intrinsics.areEqual((fromJson == null) ? null : fromJson.getChose(), true));
                this.refreshAdapter();
            }
        }
    }

    public final void startScan() {
        @DebugMetadata(c = "trade.cleanup.matrices.audiocleaning.AudioCleanActivity$startScan$1", f = "AudioCleanActivity.kt", l = {}, m = "invokeSuspend")
        final class ScanTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public ScanTask(Continuation<? super ScanTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ScanTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ScanTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(result);
                AudioCleanActivity.access$setScanning$p(AudioCleanActivity.this, true);
                ScanSdk.INSTANCE.scan(AudioCleanActivity.access$getScanType$p(AudioCleanActivity.this), new MediaBrowseCallback(AudioCleanActivity.this));
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanTask(null));
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public static void start$default(Launcher launcher, Context context, ScanType type, int mask, Object unused) {
            launcher.start(context, (mask & 2) != 0 ? ScanType.AUDIO : type);
        }

        public final void start(Context context, ScanType type) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            final Intent intent = new Intent(context, (Class)AudioCleanActivity.class);
            intent.putExtra(StringDecoder.decode(""), type.getValue());
            context.startActivity(intent);
        }
    }
}
