package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface StartupTask {
    void execute(Context context);

    Holder INSTANCE = StartupTask.Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final StartupTask get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            StartupTask service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(StartupTask.class);
                service = (StartupTask)(value instanceof StartupTask ? value : null);
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String contract = StartupTask.class.getName();
                throw new ServiceNotRegisteredException(contract);
            }

            return service;
        }
    }
}
