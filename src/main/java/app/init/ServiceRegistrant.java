package app.init;

import java.util.concurrent.locks.Lock;

import app.StringDecoder;
import app.core.di.lookup.InitGuard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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

    public final void register(ServiceRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode("RxgNCB1RHioBDQ=="));
        ServiceModule service = ServiceModule.INSTANCE;
        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(InitGuard.class, service);
            } finally {
                lock.unlock();
            }
        }
    }
}
