package app.core.di.lookup;

import androidx.fragment.app.Fragment;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface Checks {

    Checks.Holder HOLDER = Checks.Holder.INSTANCE;

    Fragment fragment();

    final class Holder {

        public static final Checks.Holder INSTANCE = new Checks.Holder();

        public final Checks get() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            final Lock lock = registry.lock();
            lock.lock();
            final Checks impl;
            try {
                Object service = registry.services().get(Checks.class);
                if (!(service instanceof Checks)) {
                    service = null;
                }
                impl = (Checks) service;
            } finally {
                lock.unlock();
            }
            if (impl != null) {
                return impl;
            }
            final String name = Checks.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
        }
    }
}
