package defPackage;

import androidx.activity.ComponentActivity;

import runtime.platform.internal.LambdaBase;
import runtime.platform.internal.Preconditions;
import runtime.platform.functions.Task;

import util.text.strings.codec.StringDecoder;

import Icons.state.AppInfo;

public final class ActivityViewModelSupplier extends LambdaBase<AppInfo> implements Task<AppInfo> {
    public final ComponentActivity activity;

    public ActivityViewModelSupplier(ComponentActivity _activity) {
        super(0);
        activity = _activity;
    }

    /**
     * Queries the activity anew on every call; no result is cached here.
     */
    @Override
    public final AppInfo invoke() {
        final AppInfo appInfo = activity.लु();
        // The null check precedes the return, so no unchecked value escapes.
        Preconditions.checkNotNull(appInfo, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return appInfo;
    }
}
