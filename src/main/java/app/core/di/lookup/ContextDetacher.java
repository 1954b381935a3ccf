/*
 * Declares a service that detaches from a Context. Companion.getInstance fetches the one
 * registered under this interface in the shared ServiceRegistry. The lookup runs under the
 * registry's lock. A missing entry, or one of the wrong type, throws
 * ServiceNotRegisteredException, so detach can only be reached after the providing module has
 * registered.
 */
package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;


import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

/** Feature service looked up through the service registry (registered by its feature module). */
public interface ContextDetacher {
    void detach(Context context);

    Companion companion = new Companion();

    final class Companion {
        public final ContextDetacher getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ContextDetacher service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(ContextDetacher.class);
                service = value instanceof ContextDetacher ? (ContextDetacher) value : null;
            } finally {
                lock.unlock();
            }
            // The check runs after the lock is released, and the exception carries this
            // interface's name.
            if (service == null) {
                throw new ServiceNotRegisteredException(ContextDetacher.class.getName());
            }
            return service;
        }
    }
}
