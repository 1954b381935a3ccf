package app.core.di.lookup;

import android.content.Context;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface IoUtils3 {

    IoUtils3.Holder HOLDER = IoUtils3.Holder.INSTANCE;

    void detach(final Context context);

    final class Holder {

        public static final IoUtils3.Holder INSTANCE = new IoUtils3.Holder();

        public final IoUtils3 get() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            final Lock lock = registry.lock();
            lock.lock();
            final IoUtils3 impl;
            try {
                Object service = registry.services().get(IoUtils3.class);
                if (!(service instanceof IoUtils3)) {
                    service = null;
                }
                impl = (IoUtils3) service;
            } finally {
                lock.unlock();
            }
            if (impl != null) {
                return impl;
            }
            final String name = IoUtils3.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
        }
    }
}
