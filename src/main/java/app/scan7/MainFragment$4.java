package app.scan7;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;

public final class MainFragment$4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0 val$key;

    public MainFragment$4(Function0 task) {
        super(0);
        this.val$key = task;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.val$key.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, StringDecoder.decode("DBsLBBwlAjAJFBcXG0tMXRUFABYjGhQ6ATIAHRsG"));
        return store;
    }
}
