package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface PreloadTask {
    void preload(Context c);

    Holder INSTANCE = PreloadTask.Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final PreloadTask get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            PreloadTask service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(PreloadTask.class);
                service = (PreloadTask)(value instanceof PreloadTask ? value : null);
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String contract = PreloadTask.class.getName();
                throw new ServiceNotRegisteredException(contract);
            }

            return service;
        }
    }
}
