package app.sdk.plugin.res;

import java.util.concurrent.locks.Lock;

import app.sdk.plugin.lookup.ContextInitializerService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import service.registry.internal.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }

    // Registers the context initializer under its service interface while holding the registry's lock.
    public final void register(ServiceRegistry serviceRegistry) {
        ContextInitializer contextInitializer = ContextInitializer.INSTANCE;
        if (contextInitializer != null) {
            Lock writeLock = serviceRegistry.writeLock();
            writeLock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(ContextInitializerService.class, contextInitializer);
                Unit unit = Unit.INSTANCE;
            } finally {
                writeLock.unlock();
            }
        }
    }
}
