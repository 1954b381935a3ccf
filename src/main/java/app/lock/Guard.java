package app.lock;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface Guard {
    final class Provider {
        public static final Provider INSTANCE = new Provider();

        public final Guard getManager() {
            return get();
        }

        public final Guard get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            Guard service;
            try {
                // Look up the registered implementation while holding the registry lock
                Object registered = ServiceRegistry.INSTANCE.getServices().get(Guard.class);
                service = registered instanceof Guard ? (Guard) registered : null;
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String it = Guard.class.getName();
                throw new ServiceNotRegisteredException(it);
            }
            return service;
        }
    }

    public static final Provider PROVIDER = Provider.INSTANCE;
    public static final Provider INSTANCE = Provider.INSTANCE;
    boolean isEnabled();
}
