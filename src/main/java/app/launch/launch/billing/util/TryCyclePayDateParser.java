package app.launch.launch.billing.util;

import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.main.module.vip.remote.SelectableAdapter;

public final class TryCyclePayDateParser extends Lambda<TryCyclePayDate>
        implements Function1<Object, TryCyclePayDate> {
    public static final TryCyclePayDateParser INSTANCE = new TryCyclePayDateParser();

    public TryCyclePayDateParser() {
        super(1);
    }

    @Override
    public final TryCyclePayDate invoke(Object obj) {
        Intrinsics.checkNotNull(obj, StringDecoder.decode("Chg="));
        return SelectableAdapter.accessParseTryCyclePayDate(SelectableAdapter.INSTANCE, obj);
    }
}
