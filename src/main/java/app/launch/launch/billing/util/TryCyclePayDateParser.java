package app.launch.launch.billing.util;

import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;

import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import app.launch.launch.launch.StringDecoder;

public final class TryCyclePayDateParser extends LambdaBase<TryCyclePayDate>
        implements BooleanConsumer<Object, TryCyclePayDate> {
    public static final TryCyclePayDateParser INSTANCE = new TryCyclePayDateParser();

    public TryCyclePayDateParser() {
        super(1);
    }

    @Override
    public final TryCyclePayDate invoke(Object obj) {
        Preconditions.checkNotNull(obj, StringDecoder.decode("Chg="));
        return SelectableAdapter.parseDate(SelectableAdapter.parser, obj);
    }
}
