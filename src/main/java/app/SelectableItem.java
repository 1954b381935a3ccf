package app;

import defPackage.SplashActivity;

import service.registry.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.item.row.databinding.Action;

public final class SelectableItem {
    public static final SelectableItem INSTANCE = new SelectableItem();

    public final ScanType presenterLazy = new ScanType();

    /** Returns the callback that registers this module's service. */
    public final Function1<ServiceRegistry, Unit> getRegistrar() {
        return SelectableItem$1.INSTANCE;
    }

    public void init(final SplashActivity target, final Action binding) {
        Intrinsics.checkNotNull(target, StringDecoder.decode(""));
        Intrinsics.checkNotNull(binding, StringDecoder.decode(""));
        this.presenterLazy.configure(target, binding);
    }
}
