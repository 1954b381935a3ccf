package app.sdk.init;

import android.view.View;

import runtime.Unit;
import runtime.platform.internal.LambdaBase;
import runtime.platform.internal.Preconditions;
import runtime.platform.function.BooleanConsumer;

import app.sdk.core.util.StringDecoder;

/**
 * Callback that only checks its view argument.
 */
public final class ChgLabelStyler extends LambdaBase implements BooleanConsumer {

    public static final ChgLabelStyler INSTANCE = new ChgLabelStyler();

    public ChgLabelStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object targetObject) {
        // A non-View argument fails this cast with ClassCastException; null passes the cast and is
        // then rejected by the require check in apply.
        apply((View) targetObject);
        return Unit.INSTANCE;
    }

    public final void apply(View view) {
        Preconditions.require(view, StringDecoder.decode("Chg="));
    }
}
