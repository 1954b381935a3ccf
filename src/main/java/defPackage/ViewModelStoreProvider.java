package defPackage;

import androidx.activity.ComponentActivity;

import app.about.FileUtils.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import app.appinfo.AppInfo;

public final class ViewModelStoreProvider extends Lambda<AppInfo> implements Action<AppInfo> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AppInfo invoke() {
        AppInfo store = this.activity.getViewModelStore();

        Intrinsics.checkNotNullExpressionValue(store, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return store;
    }
}
