package defPackage;

import androidx.activity.ComponentActivity;

import runtime.platform.functions.Action;
import runtime.platform.internal.LambdaBase;
import runtime.platform.internal.Preconditions;

import app.core.common.text.StringDecoder;

import support.lifecycle.AppInfo;

public final class ViewModelStoreProvider extends LambdaBase<AppInfo> implements Action<AppInfo> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AppInfo invoke() {
        AppInfo store = this.activity.getViewModelStore();

        Preconditions.checkReturnValue(store, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return store;
    }
}
