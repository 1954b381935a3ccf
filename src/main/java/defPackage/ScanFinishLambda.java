package defPackage;

import android.view.View;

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
import app.ui.list.base.DataListAdapter;
import app.files.detect.FileSize;

import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;

@DebugMetadata(c = "trade.cleanup.matrices.qqcleaning.ui.QQScanActivity$startScan$1$1$onScanFinish$1", f = "QQScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ArrangerHolder holder;

    public int label;

    public final QQScanActivity activity;

    public ScanFinishLambda(final ArrangerHolder holder, final QQScanActivity activity, Continuation<? super ScanFinishLambda> $completion) {
        super(2, (Continuation) $completion);
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ScanFinishLambda(holder, activity, (Continuation<? super ScanFinishLambda>) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ScanFinishLambda) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
        }
        ResultKt.throwOnFailure($result);
        final ArrayList<CacheItem> data = holder.getArranger().getData();
        if (data == null || data.isEmpty()) {
            DataListAdapter emptyAdapter = QQScanActivity.adapterOf(activity);
            if (emptyAdapter != null) {
                emptyAdapter.setItems(new ArrayList<CacheItem>());
            }
            QQScanActivity.bindingOf(activity).emptyView.setVisibility(View.VISIBLE);
        } else {
            QQScanActivity.bindingOf(activity).emptyView.setVisibility(View.GONE);
            QQScanActivity.bindingOf(activity).loadingView.setVisibility(View.GONE);
            long l = 0L;
            for (final CacheItem item : data) {
                l += item.getSize();
            }
            QQScanActivity.bindingOf(activity).sizeLayout.sizeText.setText(FileSize.INSTANCE.format(l));
            DataListAdapter adapter = QQScanActivity.adapterOf(activity);
            if (adapter != null) {
                adapter.replaceItems(data);
            }
        }
        return Unit.INSTANCE;
    }
}
