package defPackage;

import trade.cleanup.matrices.paidguide.ui.VipGoodsAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultInstanceProvider extends Lambda<VipGoodsAdapter> implements Function0<VipGoodsAdapter> {

    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    public DefaultInstanceProvider() {
        super(0);
    }

    @Override
    public final VipGoodsAdapter invoke() {
        return new VipGoodsAdapter(0, 1, null);
    }
}
