package app.launch.launch.billing.util;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.main.module.vip.remote.SelectableAdapter;

public final class GoodsGroupListParser extends Lambda<List<? extends VipGoodsGroup>>
        implements Function1<Object, List<? extends VipGoodsGroup>> {
    public static final GoodsGroupListParser INSTANCE = new GoodsGroupListParser();

    public GoodsGroupListParser() {
        super(1);
    }

    @Override
    public final List<VipGoodsGroup> invoke(Object obj) {
        Intrinsics.checkNotNull(obj, StringDecoder.decode("Chg="));
        SelectableAdapter.setGoodsGroups(SelectableAdapter.accessParseGoodsGroups(SelectableAdapter.INSTANCE, obj));
        return SelectableAdapter.getGoodsGroups();
    }
}
