package defPackage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.StringDecoder;

import app.appinfo.AppInfo;

public final class ActivityViewModelSupplier extends Lambda<AppInfo> implements Function0<AppInfo> {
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
