/*
 * Declares a service that saves against a FragmentActivity. companion.getInstance finds its one
 * implementation in ServiceRegistry's shared map, reads it under the registry lock and throws
 * ServiceNotRegisteredException when none is present.
 */
package app.core.main.lookup;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.locks.Lock;


import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

/** Feature service looked up through the service registry (registered by its feature module). */
public interface BaseDao {
    void save(FragmentActivity activity);

    Companion companion = new Companion();

    final class Companion {
        public final BaseDao getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            BaseDao service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(BaseDao.class);
                // Entries are keyed by interface class; a value that does not implement BaseDao
                // counts as absent instead of failing on a cast.
                service = value instanceof BaseDao ? (BaseDao) value : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                throw new ServiceNotRegisteredException(BaseDao.class.getName());
            }
            return service;
        }
    }
}
