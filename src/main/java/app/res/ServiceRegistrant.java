package app.res;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.core.di.lookup.ContextAttacher;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        register((ServiceRegistry) o);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));

        app.res.ActivityLauncher activityLauncher = app.res.ActivityLauncher.INSTANCE;
        if (activityLauncher != null) {
            // the launcher is registered while holding the registry's lock
            Lock lock = s.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.attachers().put(ContextAttacher.class, activityLauncher);
            } finally {
                lock.unlock();
            }
        }
    }
}
