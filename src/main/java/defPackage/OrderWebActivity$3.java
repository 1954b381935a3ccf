package defPackage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.StringDecoder;

import androidx.lifecycle.ViewModelStore;

public final class OrderWebActivity$3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public OrderWebActivity$3(ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = $this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return store;
    }
}
