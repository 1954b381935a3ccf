package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        execute((Context) context);
        return Unit.INSTANCE;
    }

    public final void execute(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
    }
}
