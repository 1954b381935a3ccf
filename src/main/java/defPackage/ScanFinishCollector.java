package defPackage;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.StringDecoder;

import app.alias.item.CleanItem;
import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;

@DebugMetadata(c = "trade.cleanup.matrices.audiocleaning.AudioCleanActivity$startScan$1$1$onScanFinish$1", f = "AudioCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final AudioCleanActivity activity;
    public final ArrangerHolder provider;

    public ScanFinishCollector(ArrangerHolder $resultContextProvider, AudioCleanActivity activity, Continuation<? super ScanFinishCollector> continuation) {
        super(2, (Continuation) continuation);
        this.provider = $resultContextProvider;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanFinishCollector(this.provider, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
        }
        ResultKt.throwOnFailure($result);
        // Collects the items of every scanned group into one list.
        ArrayList all = new ArrayList<>();
        Iterable data = this.provider.getArranger().getData();
        if (data != null) {
            for (CacheItem it : (Iterable<CacheItem>) data) {
                ArrayList<CleanItem> items = it.getItems();
                if (items != null) {
                    all.addAll(items);
                }
            }
        }
        AudioCleanActivity.access$getViewModel(this.activity).setItems(all);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ScanFinishCollector) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
