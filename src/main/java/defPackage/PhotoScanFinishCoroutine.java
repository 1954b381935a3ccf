package defPackage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cleaner.core.ui.StringIds;
import app.image.adapter.StorageGroupAdapter;
import app.util2.ReadableSizeFormatter;
import app.StringDecoder;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.ArrangerHolder;

@DebugMetadata(c = "trade.cleanup.matrices.photocleaning.ui.PhotoCleanActivity$startScan$1$1$onScanFinish$1", f = "PhotoCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class PhotoScanFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ArrangerHolder $result;

    public PhotoScanFinishCoroutine(ArrangerHolder scanResult, PhotoCleanActivity activity, Continuation<? super PhotoScanFinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$result = scanResult;
        this.activity = activity;
    }

    public final PhotoCleanActivity activity;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PhotoScanFinishCoroutine(this.$result, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PhotoScanFinishCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
        }
        ResultKt.throwOnFailure(result);
        ArrayList<CacheItem> list = this.$result.getArranger().getData();
        if (list == null || list.isEmpty()) {
            StorageGroupAdapter adapter = PhotoCleanActivity.adapterOf(this.activity);
            if (adapter != null) {
                adapter.setItems(new ArrayList());
            }
            PhotoCleanActivity.bindingOf(this.activity).lastText.setVisibility(0);
            return Unit.INSTANCE;
        }
        PhotoCleanActivity.bindingOf(this.activity).header.setVisibility(8);
        PhotoCleanActivity.bindingOf(this.activity).lastText.setVisibility(8);
        Iterator<CacheItem> iterator = list.iterator();
        while (true) {
            long count = 0;
            if (!iterator.hasNext()) {
                for (CacheItem group : PhotoCleanActivity.sharedCacheItems()) {
                    ArrayList<CleanItem> children = group.getChildren();
                    if (children == null) {
                        children = new ArrayList<>();
                    }
                    Iterator<CleanItem> childIterator = children.iterator();
                    while (childIterator.hasNext()) {
                        ArrayList<CleanItem> grandChildren = childIterator.next().getChildren();
                        Integer childCount = grandChildren != null ? Boxing.boxInt(grandChildren.size()) : null;
                        count += childCount != null ? childCount.intValue() : 0L;
                    }
                }
                PhotoCleanActivity.bindingOf(this.activity).firstText.setText(String.valueOf(count));
                long totalSize = 0;
                for (CacheItem group : PhotoCleanActivity.sharedCacheItems()) {
                    totalSize += group.getSize();
                }
                PhotoCleanActivity.bindingOf(this.activity).thirdText.setText(this.activity.getString(StringIds.size_template, ReadableSizeFormatter.INSTANCE.format(totalSize)));
                StorageGroupAdapter adapter = PhotoCleanActivity.adapterOf(this.activity);
                if (adapter != null) {
                    adapter.setItems(PhotoCleanActivity.sharedCacheItems());
                }
                // Select every item that has a path, one level of nested children included.
                for (CacheItem group : PhotoCleanActivity.sharedCacheItems()) {
                    ArrayList<CleanItem> children = group.getChildren();
                    if (children != null) {
                        for (CleanItem item : children) {
                            if (item.getPath() != null) {
                                PhotoCleanActivity.selectedItemsOf(this.activity).add(item);
                            }
                            ArrayList<CleanItem> nested = item.getChildren();
                            if (nested != null) {
                                for (CleanItem child : nested) {
                                    if (child.getPath() != null) {
                                        PhotoCleanActivity.selectedItemsOf(this.activity).add(child);
                                    }
                                }
                            }
                        }
                    }
                }
                app.selection.ItemRegistry.INSTANCE.setItems(PhotoCleanActivity.selectedItemsOf(this.activity));
                this.activity.showThumbnails(PhotoCleanActivity.selectedItemsOf(this.activity));
                return Unit.INSTANCE;
            } else {
                CacheItem group = iterator.next();
                if (group.getSize() > 0) {
                    PhotoCleanActivity.sharedCacheItems().add(group);
                }
            }
        }
    }
}
