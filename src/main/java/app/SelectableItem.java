package app;

import defPackage.SplashActivity;

import service.registry.internal.ServiceRegistry;

import runtime.Unit;
import runtime.support.functions.BooleanConsumer;
import runtime.support.internal.Preconditions;

import app.ui.item.row.databinding.Action;

public final class SelectableItem {
    public static final SelectableItem INSTANCE = new SelectableItem();

    public final ScanType presenterLazy = new ScanType();

    /** Returns the callback that registers this module's service. */
    public final BooleanConsumer<ServiceRegistry, Unit> getRegistrar() {
        return SelectableItem$1.INSTANCE;
    }

    public void init(final SplashActivity target, final Action binding) {
        Preconditions.checkNotNull(target, StringDecoder.decode(""));
        Preconditions.checkNotNull(binding, StringDecoder.decode(""));
        this.presenterLazy.configure(target, binding);
    }
}
