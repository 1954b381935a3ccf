/*
 * Looks up the main module's variant switches in the shared service registry. Callers get null
 * when nothing is registered under MainVariants, so they must null-check before reading a switch.
 */
package trade.cleanup.matrices.main.spi;

import java.util.concurrent.locks.Lock;
import service.registry.internal.ServiceRegistry;

/** Variant switches of the main module; none when no variant service is registered. */
public interface MainVariants {
    Companion Companion = new Companion();

    boolean shouldShowHornAudio();

    boolean shouldShowPennyPurchaseDialog();

    final class Companion {
        public MainVariants getOrNull() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                // The map is read under the registry lock. An entry of another type also yields
                // null instead of a failed cast.
                Object service = ServiceRegistry.INSTANCE.getServices().get(MainVariants.class);
                return service instanceof MainVariants ? (MainVariants) service : null;
            } finally {
                lock.unlock();
            }
        }
    }
}
