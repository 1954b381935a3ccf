package app.core.di.lookup;

import android.content.Context;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface BaseDao {

    BaseDao.Holder HOLDER = BaseDao.Holder.INSTANCE;

    void setup(final Context context);

    final class Holder {

        public static final BaseDao.Holder INSTANCE = new BaseDao.Holder();

        public final BaseDao get() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            final Lock lock = registry.lock();
            lock.lock();
            final BaseDao impl;
            try {
                Object service = registry.services().get(BaseDao.class);
                if (!(service instanceof BaseDao)) {
                    service = null;
                }
                impl = (BaseDao) service;
            } finally {
                lock.unlock();
            }
            if (impl != null) {
                return impl;
            }
            final String name = BaseDao.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
        }
    }
}
