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
import app.cleaner.core.feature.model.CacheEntry;
import app.ui.list.popup.FilterPopup;
import app.filetype.FileSizeFormatter;
import app.ui.popup.PopupUtils;
import app.cleaner.core.feature.viewmodel.CacheViewModel;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.ImageTipDialog;
import app.ui.dialog.LoadingDialog;
import app.cleaner.core.ui.dialog.SelectableItem;
import app.ext.common.widget.util.DimensionUtils;

import lib.list.adapter.base.core.BaseListAdapter;
import app.alias.item.CacheItem;
import lib.scanner.Category;
import app.clean.scan.ScanListener;
import lib.scanner.Scope;
import lib.scanner.WindowUtil;
import app.alias.item.CleanItem;
import defPackage.DocumentType;
import lib.system.env.util.AppEnvironment;
import lib.utils.json.core.GsonHolder;

public final class DocumentCleanActivity extends ViewBindingActivity<ExpandedItemBinding>
{

    public static final Launcher LAUNCHER;
    public LoadingDialog loadingDialog;
    public boolean cleaning;
    public SelectableItem confirmDialog;
    public ArrayList<CacheEntry> items;
    // sort modes: 0 size descending, 1 size ascending, 2 date, 3 name
    public int sortSizeDesc;
    public ItemAdapter itemAdapter;
    public FilterPopup filterPopup;
    public final String defaultTitle = StringDecoder.decode("");
    public final Lazy viewModel$delegate;
    public final DocumentType documentType;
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
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CacheViewModel.class),
                () -> getViewModelStore(), factoryProducer);
        documentType = DocumentType.DOCUMENT;
        sortSize = 1;
        sortDate = 2;
        sortName = 3;
        sortMode = 2;
    }

    public static final CacheViewModel getViewModelOf(DocumentCleanActivity clazz)
    {
        return clazz.getViewModel();
    }

    public static final FilterPopup getFilterPopupOf(DocumentCleanActivity clazz)
    {
        return clazz.filterPopup;
    }

    public static final SelectableItem getConfirmDialogOf(DocumentCleanActivity clazz)
    {
        return clazz.confirmDialog;
    }

    public static final DocumentType getDocumentTypeOf(DocumentCleanActivity clazz)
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
        TextView textview = defaultScannerBtn.title;
        FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(""));
        textview.setText(formatter.format(it));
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

    public static final void onPopupItemClick(DocumentCleanActivity clazz, BaseListAdapter recyclerviewitemadapter, View view, int i)
    {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(recyclerviewitemadapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        ArrayList<CacheEntry> arraylist = clazz.items;
        if (arraylist != null)
        {
            Intrinsics.checkNotNull(arraylist);
            if (arraylist.size() != 0)
            {
                FileDetailActivity.Launcher launcher = FileDetailActivity.LAUNCHER;
                ArrayList<CacheEntry> arraylist1 = clazz.items;
                Intrinsics.checkNotNull(arraylist1);
                Object obj = arraylist1.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
                launcher.show(clazz, (CacheEntry) obj);
            }
        }
    }

    public static final void setCleaning(DocumentCleanActivity clazz, boolean flag)
    {
        clazz.cleaning = flag;
    }

    public static final int compareBySize(CacheEntry defaultScannerBtn, CacheEntry defaultscannerbtn1)
    {
        return Intrinsics.compare(defaultScannerBtn.info().size(), defaultscannerbtn1.info().size());
    }

    public static final int compareByDate(CacheEntry defaultScannerBtn, CacheEntry defaultscannerbtn1)
    {
        return Intrinsics.compare(defaultscannerbtn1.info().date(), defaultScannerBtn.info().date());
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
        if (defaultScannerBtn.box.isChecked())
        {
            if (clazz.items != null)
            {
                for (CacheEntry next : clazz.items)
                {
                    next.setChecked(true);
                }
            }
        } else
        if (clazz.items != null)
        {
            for (CacheEntry cacheEntry : clazz.items)
            {
                cacheEntry.setChecked(false);
            }
        }
        defaultScannerBtn.selectAll.setSelected(defaultScannerBtn.box.isChecked());
        clazz.refreshList();
    }

    public static final int compareBySizeDesc(CacheEntry defaultScannerBtn, CacheEntry defaultscannerbtn1)
    {
        return Intrinsics.compare(defaultscannerbtn1.info().size(), defaultScannerBtn.info().size());
    }

    public static final void onDeleteClick(ExpandedItemBinding defaultScannerBtn, final DocumentCleanActivity activity, View view)
    {
        Intrinsics.checkNotNullParameter(defaultScannerBtn, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (defaultScannerBtn.selectAll.isSelected())
        {
            ArrayList<CacheEntry> source = activity.items;
            List<CacheEntry> arraylist;
            int i;
            if (source == null)
            {
                arraylist = null;
            } else
            {
                arraylist = new ArrayList<>();
                for (CacheEntry entry : source)
                {
                    if (entry.isChecked())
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
            final List<CacheEntry> selected = arraylist;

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
                    CacheViewModel viewModel = DocumentCleanActivity.getViewModelOf(activity);
                    List<CacheEntry> toDelete = selected;
                    if (toDelete == null)
                    {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    CacheViewModel.delete$default(viewModel, (ArrayList) toDelete, null, 2, null);
                    ImageTipDialog imagetipdialog = DocumentCleanActivity.getConfirmDialogOf(activity);
                    if (imagetipdialog != null)
                    {
                        imagetipdialog.dismiss();
                    }
                }
            }

            DeleteSelected action = new DeleteSelected();
            SelectableItem dialog = new SelectableItem(context, message, null, null, null, action, 28, null);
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

    public static final int compareByName(CacheEntry defaultScannerBtn, CacheEntry defaultscannerbtn1)
    {
        String s = defaultScannerBtn.info().name();
        Intrinsics.checkNotNull(s);
        String s1 = defaultscannerbtn1.info().name();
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
            CacheEntry defaultscannerbtn = GsonHolder.fromJson(s, CacheEntry.class);
            CacheEntry found = null;
            if (items != null)
            {
                for (CacheEntry defaultscannerbtn1 : items)
                {
                    String path = defaultscannerbtn1.info().path();
                    CleanItem resultInfo;
                    String resultPath;
                    if (defaultscannerbtn != null && (resultInfo = defaultscannerbtn.info()) != null)
                    {
                        resultPath = resultInfo.path();
                    } else
                    {
                        resultPath = null;
                    }
                    boolean flag;
                    if (Intrinsics.areEqual(path, resultPath))
                    {
                        long l = defaultscannerbtn1.info().size();
                        Long resultSize;
                        CleanItem resultInfo1;
                        if (defaultscannerbtn != null && (resultInfo1 = defaultscannerbtn.info()) != null)
                        {
                            resultSize = resultInfo1.size();
                        } else
                        {
                            resultSize = null;
                        }
                        flag = resultSize != null && l == resultSize.longValue()
                                && Intrinsics.areEqual(defaultscannerbtn1.info().fileHash(), defaultscannerbtn.info().fileHash());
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
                ArrayList<CacheEntry> arraylist = new ArrayList<>();
                arraylist.add(found);
                CacheViewModel.delete$default(getViewModel(), arraylist, null, 2, null);
            } else
            {
                found.setChecked(Intrinsics.areEqual(defaultscannerbtn != null
                        ? Boolean.valueOf(defaultscannerbtn.isChecked()) : null, Boolean.TRUE));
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
        AppEnvironment.register(this);
        AppEnvironment.unregister(this);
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
                WindowUtil.INSTANCE.scan(getDocumentTypeOf(DocumentCleanActivity.this), new ScanListener() {

                    public void onCategoryFound(Category category)
                    {
                    }

                    public void onCategoryScanCompleted(Category category)
                    {
                        getViewModelOf(DocumentCleanActivity.this).setScope(category);
                    }

                    public void onCategoryScanDetail(CacheItem cacheitem)
                    {
                    }

                    public void onItemFound(CacheItem cacheitem)
                    {
                    }

                    public void onScanCompleted(Scope scope)
                    {
                        setCleaning(DocumentCleanActivity.this, false);
                    }
                });
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanTask(null));
    }

    public final void setupBinding(ExpandedItemBinding binding)
    {
        items = new ArrayList<>();
        startScan();
        getViewModel().getScope().observe(this, list -> onScanResult(this, binding, list));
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
                        PopupUtils.refresh(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onOptionSecond()
                    {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        setSortModeOf(activity, activity.getSortDate());
                        PopupUtils.refresh(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onOptionThird()
                    {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        setSortModeOf(activity, activity.getSortSize());
                        PopupUtils.refresh(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }

                    @Override
                    public void onOptionFourth()
                    {
                        DocumentCleanActivity activity = DocumentCleanActivity.this;
                        setSortModeOf(activity, activity.getSortSizeDesc());
                        PopupUtils.refresh(getFilterPopupOf(DocumentCleanActivity.this));
                        setFilterPopupOf(DocumentCleanActivity.this, null);
                    }
                });
            }
        }
        FilterPopup current = filterPopup;
        if (current != null)
        {
            current.setSortMode(sortMode);
        }
        PopupUtils.show(filterPopup, ((ExpandedItemBinding) binding).footerView,
                DimensionUtils.INSTANCE.dp(this, 82.0F),
                DimensionUtils.INSTANCE.dp(this, 12.0F));
    }

    public final void bindListeners()
    {
        ((ExpandedItemBinding) binding).footerView.setOnClickListener(view -> onFilterClick(this, view));
        BaseListAdapter adapter = itemAdapter;
        if (adapter != null)
        {
            adapter.setOnItemClickListener((recyclerviewitemadapter, view, i) -> onPopupItemClick(this,
                    recyclerviewitemadapter, view, i));
        }
        ((ExpandedItemBinding) binding).optionFourth.setOnClickListener(view -> onCancelClick(this, view));
    }

    public final void setSortMode(int i)
    {
        sortMode = i;
        sortList();
    }

    public final void refreshList()
    {
        ArrayList<CacheEntry> list = items;
        if (list != null)
        {
            BaseListAdapter adapter = itemAdapter;
            if (adapter != null)
            {
                adapter.setNewData(list);
            }
        }
    }

    public final int getSortSizeDesc()
    {
        return sortSizeDesc;
    }

    public final boolean isAnyChecked()
    {
        ArrayList<CacheEntry> list = items;
        if (list == null)
        {
            return false;
        }
        for (CacheEntry entry : list)
        {
            if (entry.isChecked())
            {
                return true;
            }
        }
        return false;
    }

    public final CacheViewModel getViewModel()
    {
        return (CacheViewModel) viewModel$delegate.getValue();
    }

    public final boolean areAllChecked()
    {
        ArrayList<CacheEntry> list = items;
        if (list == null)
        {
            return false;
        }
        for (CacheEntry entry : list)
        {
            if (!entry.isChecked())
            {
                return false;
            }
        }
        return true;
    }

    public final void setupRecycler(ExpandedItemBinding binding)
    {
        binding.selectAll.setSelected(false);
        // keeps the select-all box and the delete button in step with the checked items
        itemAdapter = new ItemAdapter(() -> {
            binding.box.setChecked(areAllCheckedOf(this));
            binding.selectAll.setSelected(isAnyCheckedOf(this));
            return Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new StableLinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(createItemDecoration());
        binding.recyclerView.setAdapter(itemAdapter);
        binding.box.setOnClickListener(view -> onSelectAll(binding, this, view));
        binding.selectAll.setOnClickListener(view -> onDeleteClick(binding, this, view));
        LoadingDialog dialog = new LoadingDialog(this, null, null, false, 0, 30, null);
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
        ArrayList<CacheEntry> list = items;
        if (list == null)
        {
            return;
        }
        int i = sortMode;
        Comparator<CacheEntry> comparator;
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

        public static void start$default(Launcher launcher, Context context, DocumentType type, int mask, Object obj)
        {
            launcher.start(context, (mask & 2) != 0 ? DocumentType.DOCUMENT : type);
        }

        public final void start(Context context, DocumentType type)
        {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            Intent intent = new Intent(context, DocumentCleanActivity.class);
            intent.putExtra(StringDecoder.decode(""), type.getValue());
            context.startActivity(intent);
        }
    }

}
