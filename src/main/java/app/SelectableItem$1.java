package app;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import lib.service.core.SelectableItemServiceImpl;

import app.core.di.lookup.SelectableItemService;

public final class SelectableItem$1 extends Lambda implements Function1 {
    public static final SelectableItem$1 INSTANCE = new SelectableItem$1();

    public SelectableItem$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        register((ServiceRegistry) o);
        return Unit.INSTANCE;
    }

    /** Stores a new service instance under its interface key while holding the registry lock. */
    public final void register(final ServiceRegistry $this$create) {
        Intrinsics.checkNotNull($this$create, StringDecoder.decode("RxgNCB1RHioBDQ=="));
        final SelectableItemServiceImpl service = SelectableItemServiceImpl.create();
        Intrinsics.checkNotNullExpressionValue(service, StringDecoder.decode("BAkRKAAGBD4DAhFaQA=="));
        Lock lock = $this$create.getLock();
        lock.lock();
        try {
            ServiceRegistry.INSTANCE.getServices()
                    .put(SelectableItemService.class, service);
            Unit result = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }
}
