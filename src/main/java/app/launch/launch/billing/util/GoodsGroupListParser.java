package app.launch.launch.billing.util;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import app.launch.launch.launch.StringDecoder;

public final class GoodsGroupListParser extends LambdaBase<List<? extends VipGoodsGroup>>
        implements BooleanConsumer<Object, List<? extends VipGoodsGroup>> {
    public static final GoodsGroupListParser INSTANCE = new GoodsGroupListParser();

    public GoodsGroupListParser() {
        super(1);
    }

    @Override
    public final List<VipGoodsGroup> invoke(Object obj) {
        Preconditions.checkNotNull(obj, StringDecoder.decode("Chg="));
        SelectableAdapter.verify(SelectableAdapter.parse(SelectableAdapter.parser, obj));
        return SelectableAdapter.result();
    }
}
