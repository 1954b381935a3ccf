package app.scan7;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.di.lookup.CoolDownScanner;

public final class SdkInitializerRegistrant extends Lambda implements Function1 {

    public static final SdkInitializerRegistrant INSTANCE = new SdkInitializerRegistrant();

    public SdkInitializerRegistrant() {
        super(1);
    }

    @Override
    public Object invoke(Object registry) {
        attach((ServiceRegistry) registry);
        return Unit.INSTANCE;
    }

    /**
     * Registers the cool-down launcher under its lookup interface while holding the registry lock.
     */
    public final void attach(ServiceRegistry registry) {
        CoolDownLauncher left = CoolDownLauncher.INSTANCE;
        if (left == null) {
            return;
        }
        Lock lock = registry.getLock();
        lock.lock();
        try {
            ServiceRegistry.shared.getServiceMap().put(CoolDownScanner.class, left);
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }
}
