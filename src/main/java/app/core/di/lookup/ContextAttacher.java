/*
 * Declares a service that attaches to a Context. Companion.getInstance fetches the one registered
 * under this interface in the shared ServiceRegistry. The lookup runs under the registry's lock. A
 * missing entry, or one of the wrong type, throws ServiceNotRegisteredException, so attach can
 * only be reached after the providing module has registered.
 */
package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;


import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

/** Feature service looked up through the service registry (registered by its feature module). */
public interface ContextAttacher {
    void attach(Context context);

    Companion companion = new Companion();

    final class Companion {
        public final ContextAttacher getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ContextAttacher service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(ContextAttacher.class);
                service = value instanceof ContextAttacher ? (ContextAttacher) value : null;
            } finally {
                lock.unlock();
            }
            // The check runs after the lock is released, and the exception carries this
            // interface's name.
            if (service == null) {
                throw new ServiceNotRegisteredException(ContextAttacher.class.getName());
            }
            return service;
        }
    }
}
