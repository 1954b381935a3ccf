package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.photocleaning.view.DynamicPicDrawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ext.common.widget.ViewBindingActivity;
import app.cleaner.core.ui.ColorIds;
import app.cleaner.core.ui.StringIds;
import app.image.adapter.StorageGroupAdapter;
import app.ui.binding.DetailBinding;
import app.util2.ReadableSizeFormatter;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.StringDecoder;

import common.ui.util.view.ViewClicks;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class PhotoCleanActivity extends ViewBindingActivity<DetailBinding> {
    public boolean scanning;
    public int position;

    public DynamicPicDrawable p;
    public StorageGroupAdapter mAdapter;
    public ScanType scanType = ScanType.IMAGE;

    public final ArrayList<CleanItem> selectedItems = new ArrayList<>();

    public static final Launcher Companion = new Launcher(null);
    public static final ArrayList<CleanItem> items = new ArrayList();
    public boolean complete = false;
    public static ArrayList<CacheItem> cacheItems = new ArrayList();

    public PhotoCleanActivity() {
        StringDecoder.decode("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanSdk.INSTANCE.cancel(ScanType.IMAGE);
        cacheItems.clear();
        app.selection.ItemRegistry.INSTANCE.clear();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<CleanItem> getItems() {
            return PhotoCleanActivity.sharedItems();
        }

        public final ArrayList<CacheItem> getCacheItems() {
            return PhotoCleanActivity.sharedCacheItems();
        }

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, PhotoCleanActivity.class));
        }
    }

    @Override
    public DetailBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        DetailBinding inflate = DetailBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public static final void setScanning(PhotoCleanActivity activity, boolean scanning2) {
        activity.scanning = scanning2;
    }

    public static final void setComplete(PhotoCleanActivity activity, boolean complete2) {
        activity.complete = complete2;
    }

    public static final ArrayList<CleanItem> sharedItems() {
        return items;
    }

    public static final ArrayList<CacheItem> sharedCacheItems() {
        return cacheItems;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cacheItems.size() >= 0) {
            long size = 0L;
            long childSize = 0L;

            // Number of child items across all cached groups
            for (CacheItem item : cacheItems) {
                ArrayList<CleanItem> items1 = item.getItems();
                if (items1 == null) {
                    items1 = new ArrayList<>();
                }
                for (CleanItem cleanItem : items1) {
                    ArrayList<CleanItem> children = cleanItem.getChildren();
                    childSize += (long) (children == null ? 0 : children.size());
                }
            }
            ((DetailBinding)getBinding()).firstText.setText(String.valueOf(childSize));


            // Total size of all child items
            for (CacheItem item : cacheItems) {
                ArrayList<CleanItem> items1 = item.getItems();
                if (items1 == null) items1 = new ArrayList<>();
                for (CleanItem cleanItem : items1) {
                    ArrayList<CleanItem> children = cleanItem.getChildren();
                    if (children == null) children = new ArrayList<CleanItem>();
                    for (CleanItem item1 : children) {
                        size += item1.getSize();
                    }
                }
            }
            DetailBinding detailBinding = (DetailBinding)getBinding();
            detailBinding.thirdText.setText(getString(StringIds.size_template,
                    ReadableSizeFormatter.INSTANCE.format(size)));
            BaseRecyclerAdapter adapter2 = this.mAdapter;
            if (adapter2 != null) {
                adapter2.setItems(cacheItems);
            }
        }
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public void onBindingCreated(DetailBinding detailBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(detailBinding, StringDecoder.decode(""));
        getWindow().setStatusBarColor(getResources().getColor(ColorIds.statusBarColor));
        detailBinding.header.setVisibility(View.VISIBLE);
        startScan();
        detailBinding.firstText.setText(ReadableSizeFormatter.INSTANCE.format(0L));
        detailBinding.thirdText.setText(getString(StringIds.size_template,
                ReadableSizeFormatter.INSTANCE.format(0L)));
        detailBinding.icon.setOnClickListener(v -> {
            onBackClick(this, v);
        });

        detailBinding.list.setLayoutManager(new LinearLayoutManager(this));
        this.mAdapter = new StorageGroupAdapter(this);
        StorageGroupAdapter adapter = this.mAdapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
                    Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(""));
                    Companion.getItems().clear();
                    ArrayList items = Companion.getItems();
                    BaseRecyclerAdapter adapter = adapterOf(PhotoCleanActivity.this);
                    Integer category = null;
                    ArrayList<CleanItem> items2;
                    CacheItem groupItem;
                    if (adapter != null && (groupItem = (CacheItem) adapter.getItem(i)) != null) {
                        items2 = groupItem.getItems();
                    } else {
                        items2 = null;
                    }
                    items.addAll(items2 == null ? new ArrayList<CleanItem>() : items2);
                    SelectionActivity2.Launcher launcher = SelectionActivity2.LAUNCHER;
                    PhotoCleanActivity photoCleaningActivity = PhotoCleanActivity.this;
                    BaseRecyclerAdapter adapter2 = adapterOf(photoCleaningActivity);
                    if (adapter2 != null) {
                        CacheItem cacheItem = (CacheItem) adapter2.getItem(i);
                        if (cacheItem != null) {
                            category = cacheItem.getType();
                        }
                    }
                    launcher.start(photoCleaningActivity, category != null && category.intValue() == 1036, i);
                }
            });
        }
        detailBinding.list.setAdapter(this.mAdapter);
        detailBinding.secondText.setOnClickListener(v -> {
            onCleanClick(this, v);
        });
        ConstraintLayout constraintLayout = detailBinding.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode(""));
        final class OpenItemListAction extends Lambda implements Function1 {
            public OpenItemListAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                ItemListActivity.start(PhotoCleanActivity.this);
            }
        }
        ViewClicks.setThrottledClickListener$default(constraintLayout, 0L, new OpenItemListAction(), 1, null);
        p = new DynamicPicDrawable(this);
        if (((DetailBinding) binding).container.getContext() instanceof LifecycleOwner) {
            Context context = ((DetailBinding) binding).container.getContext();
            if (context != null) {
                Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
                DynamicPicDrawable drawable = p;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                lifecycle.addObserver(drawable);
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }
        ViewGroup group = ((DetailBinding) binding).container;
        DynamicPicDrawable drawable = p;
        if (drawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        group.addOnAttachStateChangeListener(drawable);
    }

    public static final StorageGroupAdapter adapterOf(PhotoCleanActivity photoCleaningActivity) {
        return photoCleaningActivity.mAdapter;
    }
    public static final ArrayList<CleanItem> selectedItemsOf(PhotoCleanActivity photoCleaningActivity) {
        return photoCleaningActivity.selectedItems;
    }
    public static final DetailBinding bindingOf(PhotoCleanActivity photoCleaningActivity) {
        return (DetailBinding)photoCleaningActivity.getBinding();
    }
    public static final ScanType scanTypeOf(PhotoCleanActivity photoCleaningActivity) {
        return photoCleaningActivity.scanType;
    }
    public final void showThumbnails(ArrayList<CleanItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(""));

        try {
            // At most the first eight items are shown
            Iterable subList = arrayList.subList(0, Math.min(8, arrayList.size()));
            Intrinsics.checkNotNullExpressionValue(subList, StringDecoder.decode(""));
            ArrayList arrayList2 = new ArrayList();
            Iterator it = ((Iterable) subList).iterator();
            while (true) {
                if (it.hasNext()) {
                    String path = ((CleanItem) it.next()).getPath();
                    if (path != null) {
                        arrayList2.add(new File(path));
                    }
                } else {
                    DynamicPicDrawable dynamicPicDrawable = this.p;
                    if (dynamicPicDrawable != null) {
                        dynamicPicDrawable.setFiles(arrayList2);
                        ((DetailBinding) binding).container.setVisibility(View.VISIBLE);
                        ViewGroup viewGroup = ((DetailBinding) binding).container;
                        DynamicPicDrawable dynamicPicDrawable2 = this.p;
                        if (dynamicPicDrawable2 != null) {
                            viewGroup.setBackground(dynamicPicDrawable2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void setPosition(int i) {
        this.position = i;
    }


    public final void startScan() {
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanCoroutine(null));
    }

    // Marks the activity as scanning and starts the scan for the current type.
    @DebugMetadata(c = "trade.cleanup.matrices.photocleaning.ui.PhotoCleanActivity$startScan$1",
            f = "PhotoCleanActivity.kt", l = {}, m = "invokeSuspend")
    final class ScanCoroutine extends SuspendLambda implements Function2<CoroutineScope,
            Continuation<? super Unit>, Object> {
        public int label;

        public ScanCoroutine(Continuation continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label2 = this.label;
            if (label2 == 0) {
                ResultKt.throwOnFailure(result);
                setScanning(PhotoCleanActivity.this,true);

                ScanSdk.INSTANCE.scan(scanTypeOf(PhotoCleanActivity.this),new PhotoScanListener(PhotoCleanActivity.this));
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        }

        @Override
        public final Continuation<Unit> create(Object obj,
                                               Continuation<?> completion) {
            ScanCoroutine scanCoroutine = new ScanCoroutine(completion);
            return (Continuation<Unit>) (Continuation) scanCoroutine;
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ScanCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final void onBackClick(PhotoCleanActivity activity,final View v) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }
    public static final void onCleanClick(PhotoCleanActivity activity,final View v) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        ImageRecycleActivity.Companion.start(activity, 2);
    }
}
