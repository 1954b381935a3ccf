package defPackage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.StringDecoder;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.ArrangerHolder;

@DebugMetadata(c = "trade.cleanup.matrices.documentcleaning.DocumentCleanActivity$startScan$1$1$onScanFinish$1", f = "DocumentCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ArrangerHolder holder;
    public final DocumentCleanActivity this$0;

    public ScanFinishSuspend(ArrangerHolder arrangerHolder, DocumentCleanActivity documentCleanActivity, Continuation<? super ScanFinishSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.holder = arrangerHolder;
        this.this$0 = documentCleanActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanFinishSuspend(this.holder, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScanFinishSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
        }
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Iterable iterable = this.holder.getArranger().getData();
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ArrayList<CleanItem> items = ((CacheItem) it.next()).getItems();
                if (items != null) {
                    arrayList.addAll(items);
                }
            }
        }
        DocumentCleanActivity.getViewModelOf(this.this$0).setItems(arrayList);
        return Unit.INSTANCE;
    }
}
