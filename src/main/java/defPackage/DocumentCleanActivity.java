package defPackage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;

import app.StringDecoder;
import app.privacy.consent.setup.ViewIds;
import app.ui.list.item.ItemAdapter;
import app.ui.item.ExpandedItemBinding;
import app.ui.list.popup.FilterPopup;
import app.ui.popup.ItemListMapper;
import app.ui.popup.PopupUtils;
import app.cache.main.clean.ui.CleanViewModel;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.ImageTipDialog;
import app.dialog4.ConfirmDialog;
import app.ext.common.widget.util.DimensionUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.cache.model.SizedItem;
import app.scan.cache.ScanSdk;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import com.toolkit.ui.window.WindowUtil;
import lib.common.json.util.JsonUtils;

public final class DocumentCleanActivity extends ViewBindingActivity<ExpandedItemBinding>
{

    public static final Launcher LAUNCHER;
    public ImageTipDialog loadingDialog;
    public boolean cleaning;
    public ConfirmDialog confirmDialog;
    public ArrayList<SizedItem> items;
    // sort modes: 0 size descending, 1 size ascending, 2 date, 3 name
    public int sortSizeDesc;
    public ItemAdapter itemAdapter;
    public FilterPopup filterPopup;
    public final String defaultTitle = StringDecoder.decode("");
    public final Lazy viewModel$delegate;
    public final ScanType documentType;
    public final int sortSize;
    public final int sortDate;
    public final int sortName;
    public int sortMode;

    static
    {
        StringDecoder.decode("");
        LAUNCHER = new Launcher(null);
    }

    public DocumentCleanActivity()
    {
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CleanViewModel.class),
                () -> getViewModelStore(), factoryProducer);
        documentType = ScanType.DOCUMENT;
        sortSize = 1;
        sortDate = 2;
        sortName = 3;
        sortMode = 2;
    }

    public static final CleanViewModel getViewModelOf(DocumentCleanActivity clazz)
    {
        return clazz.getViewModel();
    }

    public static final FilterPopup getFilterPopupOf(DocumentCleanActivity clazz)
    {
        return clazz.filterPopup;
    }

    public static final ConfirmDialog getConfirmDialogOf(DocumentCleanActivity clazz)
    {
        return clazz.confirmDialog;
    }

    public static final ScanType getDocumentTypeOf(DocumentCleanActivity clazz)
    {
        return clazz.documentType;
    }

    public static final void onCancelClick(DocumentCleanActivity clazz, View view)
    {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        clazz.finish();
    }

    public static final void onScanResult(DocumentCleanActivity clazz, ExpandedItemBinding defaultScannerBtn, ArrayList it)
    {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultScannerBtn, StringDecoder.decode(""));
        clazz.items = it;
        ImageTipDialog imagetipdialog = clazz.loadingDialog;
        if (imagetipdialog != null)
        {
            imagetipdialog.dismiss();
        }
        clazz.loadingDialog = null;
        clazz.refreshList();
        TextView textview = defaultScannerBtn.titleView;
        ItemListMapper formatter = ItemListMapper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(""));
        textview.setText(formatter.summary(it));
    }

    public static final boolean areAllCheckedOf(DocumentCleanActivity clazz)
    {
        return clazz.areAllChecked();
    }

    public static final void onFilterClick(DocumentCleanActivity clazz, View view)
    {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        clazz.showFilterPopup();
    }

    public static final void onPopupItemClick(DocumentCleanActivity clazz, BaseQuickAdapter recyclerviewitemadapter, View view, int i)
    {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(recyclerviewitemadapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        ArrayList<SizedItem> arraylist = clazz.items;
        if (arraylist != null)
        {
            Intrinsics.checkNotNull(arraylist);
            if (arraylist.size() != 0)
            {
                FileDetailActivity.Companion launcher = FileDetailActivity.Companion;
                ArrayList<SizedItem> arraylist1 = clazz.items;
                Intrinsics.checkNotNull(arraylist1);
                Object obj = arraylist1.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
                launcher.start(clazz, (SizedItem) obj);
            }
        }
    }

    public static final void setCleaning(DocumentCleanActivity clazz, boolean flag)
    {
        clazz.cleaning = flag;
    }

    public static final int compareBySize(SizedItem defaultScannerBtn, SizedItem defaultscannerbtn1)
    {
        return Intrinsics.compare(defaultScannerBtn.getItem().getSize(), defaultscannerbtn1.getItem().getSize());
    }

    public static final int compareByDate(SizedItem defaultScannerBtn, SizedItem defaultscannerbtn1)
    {
        return Intrinsics.compare(defaultscannerbtn1.getItem().getModifiedTime(), defaultScannerBtn.getItem().getModifiedTime());
    }

    public static final void setFilterPopupOf(DocumentCleanActivity clazz, FilterPopup cleaningpopup)
    {
        clazz.filterPopup = cleaningpopup;
    }

    public static final boolean isAnyCheckedOf(DocumentCleanActivity clazz)
    {
        return clazz.isAnyChecked();
    }

    public static final void onSelectAll(ExpandedItemBinding defaultScannerBtn, DocumentCleanActivity clazz, View view)
    {
        Intrinsics.checkNotNullParameter(defaultScannerBtn, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        if (defaultScannerBtn.checkBox.isChecked())
        {
            if (clazz.items != null)
            {
                for (SizedItem next : clazz.items)
                {
                    next.setSelected(true);
                }
            }
        } else
        if (clazz.items != null)
        {
            for (SizedItem cacheEntry : clazz.items)
            {
                cacheEntry.setSelected(false);
            }
        }
        defaultScannerBtn.titleView.setSelected(defaultScannerBtn.checkBox.isChecked());
        clazz.refreshList();
    }

    public static final int compareBySizeDesc(SizedItem defaultScannerBtn, SizedItem defaultscannerbtn1)
    {
        return Intrinsics.compare(defaultscannerbtn1.getItem().getSize(), defaultScannerBtn.getItem().getSize());
    }

    public static final void onDeleteClick(ExpandedItemBinding defaultScannerBtn, final DocumentCleanActivity activity, View view)
    {
        Intrinsics.checkNotNullParameter(defaultScannerBtn, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (defaultScannerBtn.titleView.isSelected())
        {
            ArrayList<SizedItem> source = activity.items;
            List<SizedItem> arraylist;
            int i;
            if (source == null)
            {
                arraylist = null;
            } else
            {
                arraylist = new ArrayList<>();
                for (SizedItem entry : source)
                {
                    if (entry.isSelected())
                    {
                        arraylist.add(entry);
                    }
                }
            }
            if (arraylist == null)
            {
                i = 0;
            } else
            {
                i = arraylist.size();
            }
            if (i <= 0)
            {
                return;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            String message = StringDecoder.decode("") + i + StringDecoder.decode("");
            final List<SizedItem> selected = arraylist;

            // runs when the deletion is confirmed
            final class DeleteSelected extends Lambda implements Function0
            {
                public DeleteSelected()
                {
                    super(0);
                }

                @Override
                public Object invoke()
                {
                    invokeDelete();
                    return Unit.INSTANCE;
                }

                public final void invokeDelete()
                {
                    CleanViewModel viewModel = DocumentCleanActivity.getViewModelOf(activity);
                    List<SizedItem> toDelete = selected;
                    if (toDelete == null)
                    {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    CleanViewModel.updateWithDefaults(viewModel, (ArrayList) toDelete, null, 2, null);
                    ConfirmDialog imagetipdialog = DocumentCleanActivity.getConfirmDialogOf(activity);
                    if (imagetipdialog != null)
                    {
                        imagetipdialog.dismiss();
                    }
                }
            }

            DeleteSelected action = new DeleteSelected();
            ConfirmDialog dialog = new ConfirmDialog(context, message, null, null, null, action, 28, null);
            activity.confirmDialog = dialog;
            if (dialog != null)
            {
                dialog.show();
            }
        }
    }

    public static final String getTitleOf(DocumentCleanActivity clazz)
    {
        return clazz.defaultTitle;
    }

    public static final void setSortModeOf(DocumentCleanActivity clazz, int i)
    {
        clazz.setSortMode(i);
    }

    public static final int compareByName(SizedItem defaultScannerBtn, SizedItem defaultscannerbtn1)
    {
        String s = defaultScannerBtn.getItem().getName();
        Intrinsics.checkNotNull(s);
        String s1 = defaultscannerbtn1.getItem().getName();
        Intrinsics.checkNotNull(s1);
        return s.compareTo(s1);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // result of the detail screen
        if (i == 101 && j == 202)
        {
            String s = "";
            if (intent != null)
            {
                String extra = intent.getStringExtra(StringDecoder.decode(""));
                if (extra != null)
                {
                    s = extra;
                }
            }
            if (TextUtils.isEmpty(s))
            {
                return;
            }
            SizedItem defaultscannerbtn = JsonUtils.fromJson(s, SizedItem.class);
            SizedItem found = null;
            if (items != null)
            {
                for (SizedItem defaultscannerbtn1 : items)
                {
                    String path = defaultscannerbtn1.getItem().getPath();
                    CleanItem resultInfo;
                    String resultPath;
                    if (defaultscannerbtn != null && (resultInfo = defaultscannerbtn.getItem()) != null)
                    {
                        resultPath = resultInfo.getPath();
                    } else
                    {
                        resultPath = null;
                    }
                    boolean flag;
                    if (Intrinsics.areEqual(path, resultPath))
                    {
                        long l = defaultscannerbtn1.getItem().getSize();
                        Long resultSize;
                        CleanItem resultInfo1;
                        if (defaultscannerbtn != null && (resultInfo1 = defaultscannerbtn.getItem()) != null)
                        {
                            resultSize = resultInfo1.getSize();
                        } else
                        {
                            resultSize = null;
                        }
                        flag = resultSize != null && l == resultSize.longValue()
                                && Intrinsics.areEqual(defaultscannerbtn1.getItem().getHash(), defaultscannerbtn.getItem().getHash());
                    } else
                    {
                        flag = false;
                    }
                    if (flag)
                    {
                        found = defaultscannerbtn1;
                        break;
                    }
                }
            }
            if (found == null)
            {
                return;
            }
            if (Intrinsics.areEqual(intent == null ? null
                    : Boolean.valueOf(intent.getBooleanExtra(StringDecoder.decode(""), false)), Boolean.TRUE))
            {
                ArrayList<SizedItem> arraylist = new ArrayList<>();
                arraylist.add(found);
                CleanViewModel.updateWithDefaults(getViewModel(), arraylist, null, 2, null);
            } else
            {
                found.setSelected(Intrinsics.areEqual(defaultscannerbtn != null
                        ? Boolean.valueOf(defaultscannerbtn.isSelected()) : null, Boolean.TRUE));
                refreshList();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        if (!cleaning)
        {
            super.onBackPressed();
        }
    }

    public final RecyclerView.ItemDecoration createItemDecoration()
    {
        return new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state)
            {
                if (state.getItemCount() > 0)
                {
                    if (recyclerview.getChildLayoutPosition(view) == 0)
                    {
                        rect.top = 10;
                    }
                }
            }
        };
    }

    @Override
    public void onBindingCreated(ExpandedItemBinding defaultScannerBtn, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(defaultScannerBtn, StringDecoder.decode(""));
        WindowUtil.setupStatusBar(this);
        WindowUtil.setupNavigationBar(this);
        setupRecycler(defaultScannerBtn);
        setupBinding(defaultScannerBtn);
        bindListeners();
    }

    public final void startScan()
    {
        @DebugMetadata(c = "trade.cleanup.matrices.documentcleaning.DocumentCleanActivity$startScan$1", f = "DocumentCleanActivity.kt", l = {}, m = "invokeSuspend")
        final class ScanTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
        {
            public int label;

            public ScanTask(Continuation<? super ScanTask> continuation)
            {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
            {
                return (Continuation<Unit>) (Continuation) new ScanTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation)
            {
                return ((ScanTask) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj)
            {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0)
                {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                setCleaning(DocumentCleanActivity.this, true);
                ScanSdk.INSTANCE.scan(getDocumentTypeOf(DocumentCleanActivity.this), new DocumentScanCallback(DocumentCleanActivity.this));
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanTask(null));
    }

    public final void setupBinding(ExpandedItemBinding binding)
    {
        items = new ArrayList<>();
        startScan();
        getViewModel().getItems().observe(this, list -> onScanResult(this, binding, list));
    }

    @Override
    public ExpandedItemBinding inflateBinding(LayoutInflater layoutinflater)
    {
        Intrinsics.checkNotNullParameter(layoutinflater, StringDecoder.decode(""));
        ExpandedItemBinding binding = ExpandedItemBinding.inflate(layoutinflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    public final void showFilterPopup()
    {
        if (filterPopup == null)
        {
            View view = LayoutInflater.from(this).inflate(ViewIds.popup, null);
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            FilterPopup popup = new FilterPopup(view);
            filterPopup = popup;
            if (popup != null)
            {
                popup.setListener(new FilterPopup.OptionListener() {

                    @Override
                    public void onOptionFirst()
                    {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        setSortModeOf(activity, activity.getSortName());
                        PopupUtils.dismiss(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onOptionSecond()
                    {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        setSortModeOf(activity, activity.getSortDate());
                        PopupUtils.dismiss(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onOptionThird()
                    {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        setSortModeOf(activity, activity.getSortSize());
                        PopupUtils.dismiss(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onOptionFourth()
                    {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        setSortModeOf(activity, activity.getSortSizeDesc());
                        PopupUtils.dismiss(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }
                });
            }
        }
        FilterPopup current = filterPopup;
        if (current != null)
        {
            current.selectOption(sortMode);
        }
        PopupUtils.showDropDown(filterPopup, ((ExpandedItemBinding) binding).footerView,
                DimensionUtils.INSTANCE.dp2px(this, 82.0F),
                DimensionUtils.INSTANCE.dp2px(this, 12.0F));
    }

    public final void bindListeners()
    {
        ((ExpandedItemBinding) binding).footerView.setOnClickListener(view -> onFilterClick(this, view));
        BaseQuickAdapter adapter = itemAdapter;
        if (adapter != null)
        {
            adapter.setOnItemClickListener((recyclerviewitemadapter, view, i) -> onPopupItemClick(this,
                    recyclerviewitemadapter, view, i));
        }
        ((ExpandedItemBinding) binding).iconView.setOnClickListener(view -> onCancelClick(this, view));
    }

    public final void setSortMode(int i)
    {
        sortMode = i;
        sortList();
    }

    public final void refreshList()
    {
        ArrayList<SizedItem> list = items;
        if (list != null)
        {
            BaseQuickAdapter adapter = itemAdapter;
            if (adapter != null)
            {
                adapter.setList(list);
            }
        }
    }

    public final int getSortSizeDesc()
    {
        return sortSizeDesc;
    }

    public final boolean isAnyChecked()
    {
        ArrayList<SizedItem> list = items;
        if (list == null)
        {
            return false;
        }
        for (SizedItem entry : list)
        {
            if (entry.isSelected())
            {
                return true;
            }
        }
        return false;
    }

    public final CleanViewModel getViewModel()
    {
        return (CleanViewModel) viewModel$delegate.getValue();
    }

    public final boolean areAllChecked()
    {
        ArrayList<SizedItem> list = items;
        if (list == null)
        {
            return false;
        }
        for (SizedItem entry : list)
        {
            if (!entry.isSelected())
            {
                return false;
            }
        }
        return true;
    }

    public final void setupRecycler(ExpandedItemBinding binding)
    {
        binding.titleView.setSelected(false);
        // keeps the select-all box and the delete button in step with the checked items
        itemAdapter = new ItemAdapter(new CheckToggleLambda(binding, this));
        binding.recyclerView.setLayoutManager(new StableLinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(createItemDecoration());
        binding.recyclerView.setAdapter(itemAdapter);
        binding.checkBox.setOnClickListener(view -> onSelectAll(binding, this, view));
        binding.titleView.setOnClickListener(view -> onDeleteClick(binding, this, view));
        ImageTipDialog dialog = new ImageTipDialog(this, null, null, false, 0, 30, null);
        loadingDialog = dialog;
        if (dialog != null)
        {
            dialog.show();
        }
    }

    public final int getSortSize()
    {
        return sortSize;
    }

    public final void sortList()
    {
        ArrayList<SizedItem> list = items;
        if (list == null)
        {
            return;
        }
        int i = sortMode;
        Comparator<SizedItem> comparator;
        if (i == sortSizeDesc)
        {
            comparator = DocumentCleanActivity::compareBySizeDesc;
            CollectionsKt.sortWith(list, comparator);
        } else if (i == sortSize)
        {
            comparator = DocumentCleanActivity::compareBySize;
            CollectionsKt.sortWith(list, comparator);
        } else if (i == sortDate)
        {
            comparator = DocumentCleanActivity::compareByDate;
            CollectionsKt.sortWith(list, comparator);
        } else if (i == sortName)
        {
            comparator = DocumentCleanActivity::compareByName;
            CollectionsKt.sortWith(list, comparator);
        }
        refreshList();
    }

    public final int getSortName()
    {
        return sortName;
    }

    public final int getSortDate()
    {
        return sortDate;
    }

    public static final class Launcher
    {
        public Launcher()
        {
        }

        public Launcher(DefaultConstructorMarker marker)
        {
            this();
        }

        public static void start$default(Launcher launcher, Context context, ScanType type, int mask, Object obj)
        {
            launcher.start(context, (mask & 2) != 0 ? ScanType.DOCUMENT : type);
        }

        public final void start(Context context, ScanType type)
        {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            Intent intent = new Intent(context, DocumentCleanActivity.class);
            intent.putExtra(StringDecoder.decode(""), type.getValue());
            context.startActivity(intent);
        }
    }

}
