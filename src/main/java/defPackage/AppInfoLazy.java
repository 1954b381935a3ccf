package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;

public final class AppInfoLazy extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public AppInfoLazy(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore appInfo = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(appInfo, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return appInfo;
    }
}
