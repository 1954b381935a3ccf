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

import app.core.common.wechat.section.SectionAdapter;
import app.filetype.FileSizeFormatter;

import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;

@DebugMetadata(c = "trade.cleanup.matrices.wechatcleaning.ui.WechatScanActivity$startScan$1$1$onScanFinish$1", f = "WechatScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ArrangerHolder $scanResult;
    public final WechatScanActivity this$0;

    public ScanFinishUpdater(ArrangerHolder $scanResult, WechatScanActivity $receiver, Continuation<? super ScanFinishUpdater> completion) {
        super(2, (Continuation) completion);
        this.$scanResult = $scanResult;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanFinishUpdater(this.$scanResult, this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ScanFinishUpdater) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
        }
        ResultKt.throwOnFailure($result);
        ArrayList<CacheItem> items = this.$scanResult.getArranger().getData();
        boolean empty = true;
        if (items != null && !items.isEmpty()) {
            empty = false;
        }
        if (empty) {
            SectionAdapter action = WechatScanActivity.getAdapter(this.this$0);
            if (action != null) {
                action.resetItems(new ArrayList());
            }
            WechatScanActivity.getBinding(this.this$0).emptyView.setVisibility(0);
        } else {
            WechatScanActivity.getBinding(this.this$0).progress.setVisibility(8);
            WechatScanActivity.getBinding(this.this$0).emptyView.setVisibility(8);
            long totalSize = 0;
            for (CacheItem item : items) {
                totalSize += item.getSize();
            }
            WechatScanActivity.getBinding(this.this$0).header.sizeText.setText(FileSizeFormatter.INSTANCE.format(totalSize));
            SectionAdapter action2 = WechatScanActivity.getAdapter(this.this$0);
            if (action2 != null) {
                action2.updateItems(WechatScanActivity.buildItemList(this.this$0, items));
            }
        }
        return Unit.INSTANCE;
    }
}
