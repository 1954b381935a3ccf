package defPackage;

import android.content.Context;

import runtime.Unit;
import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import com.app.main.util.StringDecoder;

public final class NoOpAction extends LambdaBase implements BooleanConsumer {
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
        Preconditions.checkParameter(context, StringDecoder.decode("Chg="));
    }
}
