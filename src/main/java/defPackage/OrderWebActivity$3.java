package defPackage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.StringDecoder;

import androidkit.viewmodel.ModelStore;

public final class OrderWebActivity$3 extends Lambda<ModelStore> implements Function0<ModelStore> {
    public final ComponentActivity $this_viewModels;

    public OrderWebActivity$3(ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final ModelStore invoke() {
        ModelStore store = $this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return store;
    }
}
