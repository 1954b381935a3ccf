package app.launch.util;

import trade.cleanup.matrices.paidguide.api.VipOrder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.main.module.vip.net.Checks;
import app.StringDecoder;

public final class VipOrderFunction extends Lambda<Checks<VipOrder>> implements Function1<Object, Checks<VipOrder>> {
    public static final VipOrderFunction INSTANCE = new VipOrderFunction();

    @Override
    public final Checks<VipOrder> invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, StringDecoder.decode("Chg="));
        return app.main.module.vip.remote.SelectableAdapter.accessParseCheckedOrder(app.main.module.vip.remote.SelectableAdapter.INSTANCE, obj);
    }

    public VipOrderFunction() {
        super(1);
    }
}
