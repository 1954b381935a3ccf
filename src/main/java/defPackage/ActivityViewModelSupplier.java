/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function,
 * looking it up on each invoke and checking that it is not null before handing it to Kotlin
 * callers.
 */
package defPackage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.StringDecoder;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelSupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ActivityViewModelSupplier(ComponentActivity _activity) {
        // Arity 0 matches Function0.
        super(0);
        activity = _activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory appInfo = activity.getDefaultViewModelProviderFactory();
        // A null factory throws here, with the decoded text naming the expression.
        Intrinsics.checkNotNullExpressionValue(appInfo, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return appInfo;
    }
}
