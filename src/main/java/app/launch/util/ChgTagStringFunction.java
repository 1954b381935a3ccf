package app.launch.util;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class ChgTagStringFunction extends Lambda<String> implements Function1<Object, String> {
    public static final ChgTagStringFunction INSTANCE = new ChgTagStringFunction();

    @Override
    public final String invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, StringDecoder.decode("Chg="));
        return app.main.module.vip.remote.SelectableAdapter.accessParseValidatedString(app.main.module.vip.remote.SelectableAdapter.INSTANCE, obj);
    }

    public ChgTagStringFunction() {
        super(1);
    }
}
