/*
 * Acts as a one-argument Kotlin callback over a view that rejects null and otherwise leaves the
 * view untouched. It always returns Unit.
 */
package app.sdk.init;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

/**
 * Callback that only checks its view argument.
 */
public final class ChgLabelStyler extends Lambda implements Function1 {

    public static final ChgLabelStyler INSTANCE = new ChgLabelStyler();

    public ChgLabelStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object targetObject) {
        // An argument that is not a View fails with ClassCastException before the null check runs.
        apply((View) targetObject);
        return Unit.INSTANCE;
    }

    public final void apply(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("Chg="));
    }
}
