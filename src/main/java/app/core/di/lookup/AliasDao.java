package app.core.di.lookup;

import android.content.Context;
import attribution.startup.AttributionType;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface AliasDao {

    AliasDao.Holder HOLDER = AliasDao.Holder.INSTANCE;

    AttributionType getAttribution(final Context context);

    final class Holder {

        public static final AliasDao.Holder INSTANCE = new AliasDao.Holder();

        public final AliasDao get() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            final Lock lock = registry.lock();
            lock.lock();
            final AliasDao impl;
            try {
                Object service = registry.services().get(AliasDao.class);
                if (!(service instanceof AliasDao)) {
                    service = null;
                }
                impl = (AliasDao) service;
            } finally {
                lock.unlock();
            }
            if (impl != null) {
                return impl;
            }
            final String name = AliasDao.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
        }
    }
}
