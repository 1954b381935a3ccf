/*
 * Declares a feature service that opens its screen, loads a typed list of CleanItem and then calls
 * onDone, and reports its type. Callers get the one registered implementation from
 * companion.getInstance, which reads the shared ServiceRegistry map while holding the registry's
 * lock.
 */
package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import java.util.List;

import app.alias.item.CleanItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

/** Feature service looked up through the service registry (registered by its feature module). */
public interface ItemLoader {
    void launch(Context context);

    void load(Context context, Integer type, List<CleanItem> items, Function0<Unit> onDone);

    Integer getType();

    /** Opening the feature from the home tile. */
    default void load(Context context) {
        // The one-argument form only forwards to launch, so an implementation gets no type, items
        // or callback on this path.
        launch(context);
    }

    Companion companion = new Companion();

    final class Companion {
        public final ItemLoader getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ItemLoader service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(ItemLoader.class);
                service = value instanceof ItemLoader ? (ItemLoader) value : null;
            } finally {
                lock.unlock();
            }
            // A missing entry and a wrongly typed entry both end here, after the lock has been
            // released.
            if (service == null) {
                throw new ServiceNotRegisteredException(ItemLoader.class.getName());
            }
            return service;
        }
    }
}
