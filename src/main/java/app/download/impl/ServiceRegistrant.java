package app.download.impl;

import java.util.concurrent.locks.Lock;

import app.core.di.lookup.NavigationHandler;
import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.registry.internal.ServiceRegistry;

/**
 * Registers the {@link NavigationHandler} implementation with the service registry.
 */
public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    @Override
    public Object invoke(Object registry) {
        invoke((ServiceRegistry) registry);
        return Unit.INSTANCE;
    }

    public final void invoke(ServiceRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode("RxgNCB1RHioBDQ=="));

        ActivityLauncher instance = ActivityLauncher.INSTANCE;

        if (instance != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(NavigationHandler.class, instance);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        }
    }
}
