package app.core.base.resources;

import java.util.concurrent.locks.Lock;

import app.core.di.lookup.SessionTracker;
import service.registry.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrantAction implements Function1<ServiceRegistry, Unit> {

    public static final RegistrantAction INSTANCE = new RegistrantAction();

    public RegistrantAction() {
    }

    @Override
    public Unit invoke(ServiceRegistry serviceRegistry) {
        register(serviceRegistry);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry serviceRegistry) {
        SessionTracker trackerService = VipGuideHelper.INSTANCE;
        if (trackerService == null) {
            return;
        }
        Lock lock = serviceRegistry.getLock();
        lock.lock();
        try {
            ServiceRegistry.INSTANCE.getMap().put(SessionTracker.class, trackerService);
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }
}
