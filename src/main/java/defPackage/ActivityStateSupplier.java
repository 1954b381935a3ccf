package defPackage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.StringDecoder;

import Icons.state.ContextNames;

public final class ActivityStateSupplier extends Lambda<ContextNames.Context>
        implements Function0<ContextNames.Context> {
    public final ComponentActivity activity;

    public ActivityStateSupplier(ComponentActivity _activity) {
        super(0);
        activity = _activity;
    }

    /**
     * Queries the activity anew on each call, never caching, so a later invoke may return a
     * different context.
     */
    @Override
    public final ContextNames.Context invoke() {
        final ContextNames.Context contextState = activity.नफोससकफल();
        // Checked before return, like ActivityViewModelSupplier.
        Preconditions.checkNotNull(contextState, StringDecoder.decode("BwkDABsZBAkEBAM/BgcAHzMeChcHERUtKwAXBgYRHA=="));
        return contextState;
    }
}
