/*
 * Declares a service whose clean takes a Context. companion.getInstance fetches the registered
 * implementation from ServiceRegistry's shared map under the registry lock and never returns null.
 */
package app.core.main.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;


import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

/** Feature service looked up through the service registry (registered by its feature module). */
public interface FileUtils {
    void clean(Context context);

    Companion companion = new Companion();

    final class Companion {
        public final FileUtils getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            FileUtils service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(FileUtils.class);
                service = value instanceof FileUtils ? (FileUtils) value : null;
            } finally {
                lock.unlock();
            }
            // The lock is already released when this exception is thrown, so a failed lookup does
            // not leave the registry locked.
            if (service == null) {
                throw new ServiceNotRegisteredException(FileUtils.class.getName());
            }
            return service;
        }
    }
}
