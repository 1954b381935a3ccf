package app.launch.util;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.launch.launch.billing.util.SelectableItem;

public final class ChgTagPageFunction extends Lambda<SelectableItem> implements Function1<Object, SelectableItem> {
    public static final ChgTagPageFunction INSTANCE = new ChgTagPageFunction();

    @Override
    public final SelectableItem invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, StringDecoder.decode("Chg="));
        return app.main.module.vip.remote.SelectableAdapter.accessParseSelectableItem(app.main.module.vip.remote.SelectableAdapter.INSTANCE, obj);
    }

    public ChgTagPageFunction() {
        super(1);
    }
}
