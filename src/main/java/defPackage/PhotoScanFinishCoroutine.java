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

import app.cleanup.core.base.StringRes;
import app.cleanup.core.base.adapter.PhotoGroupAdapter;
import app.cleanup.core.base.cleaning.PhotoCleaner;
import app.cleanup.core.base.util.SizeFormatter;
import app.StringDecoder;

import media.scan.model.PhotoGroup;
import media.scan.model.PhotoItem;
import media.scan.model.result.ScanResult;

@DebugMetadata(c = "trade.cleanup.matrices.photocleaning.ui.PhotoCleanActivity$startScan$1$1$onScanFinish$1", f = "PhotoCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class PhotoScanFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ScanResult $result;

    public PhotoScanFinishCoroutine(ScanResult scanResult, PhotoCleanActivity activity, Continuation<? super PhotoScanFinishCoroutine> continuation) {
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
        ArrayList<PhotoGroup> list = this.$result.getContent().getData();
        if (list == null || list.isEmpty()) {
            PhotoGroupAdapter adapter = PhotoCleanActivity.adapterOf(this.activity);
            if (adapter != null) {
                adapter.setItems(new ArrayList());
            }
            PhotoCleanActivity.getBinding(this.activity).emptyView.setVisibility(0);
            return Unit.INSTANCE;
        }
        PhotoCleanActivity.getBinding(this.activity).progressView.setVisibility(8);
        PhotoCleanActivity.getBinding(this.activity).emptyView.setVisibility(8);
        Iterator<PhotoGroup> iterator = list.iterator();
        while (true) {
            long count = 0;
            if (!iterator.hasNext()) {
                for (PhotoGroup group : PhotoCleanActivity.resultItems.get()) {
                    ArrayList<PhotoItem> children = group.getChildren();
                    if (children == null) {
                        children = new ArrayList<>();
                    }
                    Iterator<PhotoItem> childIterator = children.iterator();
                    while (childIterator.hasNext()) {
                        ArrayList<PhotoItem> grandChildren = childIterator.next().getChildren();
                        Integer childCount = grandChildren != null ? Boxing.boxInt(grandChildren.size()) : null;
                        count += childCount != null ? childCount.intValue() : 0L;
                    }
                }
                PhotoCleanActivity.getBinding(this.activity).sizeView.setText(String.valueOf(count));
                long totalSize = 0;
                for (PhotoGroup group : PhotoCleanActivity.resultItems.get()) {
                    totalSize += group.getSize();
                }
                PhotoCleanActivity.getBinding(this.activity).summaryView.setText(this.activity.getString(StringRes.summaryFormat, SizeFormatter.Companion.format(totalSize)));
                PhotoGroupAdapter adapter = PhotoCleanActivity.adapterOf(this.activity);
                if (adapter != null) {
                    adapter.setItems(PhotoCleanActivity.resultItems.get());
                }
                // Select every item that has a path, one level of nested children included.
                for (PhotoGroup group : PhotoCleanActivity.resultItems.get()) {
                    ArrayList<PhotoItem> children = group.getChildren();
                    if (children != null) {
                        for (PhotoItem item : children) {
                            if (item.getPath() != null) {
                                PhotoCleanActivity.selectedItems(this.activity).add(item);
                            }
                            ArrayList<PhotoItem> nested = item.getChildren();
                            if (nested != null) {
                                for (PhotoItem child : nested) {
                                    if (child.getPath() != null) {
                                        PhotoCleanActivity.selectedItems(this.activity).add(child);
                                    }
                                }
                            }
                        }
                    }
                }
                PhotoCleaner.cleaner.submit(PhotoCleanActivity.selectedItems(this.activity));
                this.activity.showThumbnails(PhotoCleanActivity.selectedItems(this.activity));
                return Unit.INSTANCE;
            } else {
                PhotoGroup group = iterator.next();
                if (group.getSize() > 0) {
                    PhotoCleanActivity.resultItems.get().add(group);
                }
            }
        }
    }
}
