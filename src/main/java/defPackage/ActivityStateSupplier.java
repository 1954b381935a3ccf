/*
 * Supplies the ViewModelStore of the activity passed to the constructor, as a zero-argument Kotlin
 * function whose invoke reads the store anew on each call and refuses to return null.
 */
package defPackage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.StringDecoder;

import androidx.lifecycle.ViewModelStore;

public final class ActivityStateSupplier extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ActivityStateSupplier(ComponentActivity _activity) {
        // Arity 0 matches Function0.
        super(0);
        activity = _activity;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore contextState = activity.getViewModelStore();
        // Throws if the platform call returned null, using the decoded text as the expression
        // name.
        Intrinsics.checkNotNullExpressionValue(contextState, StringDecoder.decode("BwkDABsZBAkEBAM/BgcAHzMeChcHERUtKwAXBgYRHA=="));
        return contextState;
    }
}
