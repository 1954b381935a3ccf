package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface FlushTask {
    void flush(Context context);

    Holder INSTANCE = FlushTask.Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final FlushTask get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            FlushTask service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(FlushTask.class);
                service = (FlushTask) (value instanceof FlushTask ? value : null);
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String contract = FlushTask.class.getName();
                throw new ServiceNotRegisteredException(contract);
            }

            return service;
        }
    }
}
