package defPackage;

import androidx.activity.ComponentActivity;

import runtime.platform.internal.LambdaBase;
import runtime.platform.internal.Preconditions;
import runtime.platform.functions.Task;

import util.text.strings.codec.StringDecoder;

import Icons.state.ContextNames;

public final class ActivityStateSupplier extends LambdaBase<ContextNames.Context>
        implements Task<ContextNames.Context> {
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
