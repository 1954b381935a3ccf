package defPackage;

import androidx.activity.ComponentActivity;

import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.NullChecks;
import runtime.jvm.functions.Producer;

import app.guide.core.strings.StringDecoder;

import androidkit.viewmodel.ModelStore;

public final class OrderWebActivity$3 extends LambdaBase<ModelStore> implements Producer<ModelStore> {
    public final ComponentActivity $this_viewModels;

    public OrderWebActivity$3(ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final ModelStore invoke() {
        ModelStore store = $this_viewModels.लु();
        NullChecks.requireResult(store, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
        return store;
    }
}
