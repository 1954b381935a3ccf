package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface SyncTask {
    void sync(Context c);

    Holder INSTANCE = SyncTask.Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final SyncTask get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            SyncTask service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(SyncTask.class);
                service = (SyncTask)(value instanceof SyncTask ? value : null);
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String contract = SyncTask.class.getName();
                throw new ServiceNotRegisteredException(contract);
            }

            return service;
        }
    }
}
