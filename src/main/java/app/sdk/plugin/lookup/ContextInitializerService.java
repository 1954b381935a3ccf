/*
 * Declares a one-call startup hook whose implementation is found at run time.
 * Companion.getInstance reads the ServiceRegistry's service map under the registry's own lock and
 * returns whatever is stored under this interface's class.
 */
package app.sdk.plugin.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;


import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

/** Feature service looked up through the service registry (registered by its feature module). */
public interface ContextInitializerService {
    void initialize(Context context);

    Companion companion = new Companion();

    final class Companion {
        public final ContextInitializerService getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ContextInitializerService service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(ContextInitializerService.class);
                // A missing entry and an entry of another type both become null here, so either
                // case ends in the exception below.
                service = value instanceof ContextInitializerService ? (ContextInitializerService) value : null;
            } finally {
                // Releasing in finally means a failing map read cannot leave the registry locked;
                // the null check runs only after the lock is released.
                lock.unlock();
            }
            if (service == null) {
                throw new ServiceNotRegisteredException(ContextInitializerService.class.getName());
            }
            return service;
        }
    }
}
