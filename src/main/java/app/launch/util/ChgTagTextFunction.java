package app.launch.util;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.launch.launch.billing.util.IoUtils3;

public final class ChgTagTextFunction extends Lambda<IoUtils3> implements Function1<Object, IoUtils3> {
    public static final ChgTagTextFunction INSTANCE = new ChgTagTextFunction();

    @Override
    public final IoUtils3 invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, StringDecoder.decode("Chg="));
        return app.main.module.vip.remote.SelectableAdapter.accessParseIoUtils3(app.main.module.vip.remote.SelectableAdapter.INSTANCE, obj);
    }

    public ChgTagTextFunction() {
        super(1);
    }
}
