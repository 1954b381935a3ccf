package app.core.di.lookup;

import android.content.Context;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface BlobCodec {

    BlobCodec.Holder HOLDER = BlobCodec.Holder.INSTANCE;

    void apply(final Context context);

    final class Holder {

        public static final BlobCodec.Holder INSTANCE = new BlobCodec.Holder();

        public final BlobCodec get() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            final Lock lock = registry.lock();
            lock.lock();
            final BlobCodec impl;
            try {
                Object service = registry.services().get(BlobCodec.class);
                if (!(service instanceof BlobCodec)) {
                    service = null;
                }
                impl = (BlobCodec) service;
            } finally {
                lock.unlock();
            }
            if (impl != null) {
                return impl;
            }
            final String name = BlobCodec.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
        }
    }
}
