package app.privacy.consent.setup;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.core.di.lookup.StartupTask;

// 向给定的{@link ServiceRegistry}注册{@link StartupTask}服务实现
public final class ConsentRegistrant extends Lambda
        implements Function1 {
    public static final ConsentRegistrant INSTANCE = new ConsentRegistrant();

    public ConsentRegistrant() {
        // 参数个数
        super(1);
    }

    @Override
    public Object invoke(final Object args) {
        register((ServiceRegistry) args);
        return Unit.INSTANCE;
    }

    public final void register(final ServiceRegistry serviceRegistry) {
        Intrinsics.checkNotNull(serviceRegistry, StringDecoder.decode(""));
        final ConsentInitializer initializer = ConsentInitializer.INSTANCE;
        if (null != initializer) {
            final Lock lock = serviceRegistry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getRegistry().put(
                        StartupTask.class,
                        initializer
                );
            } finally {
                lock.unlock();
            }
        }
    }
}
