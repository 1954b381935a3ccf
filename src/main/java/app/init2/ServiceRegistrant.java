package app.init2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.lock.Guard;
import app.StringDecoder;
import service.registry.internal.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
  public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();
  public ServiceRegistrant() {
    super(1);
  }

  @Override public Object invoke(final Object p1) {
    register((ServiceRegistry) p1);
    return Unit.INSTANCE;
  }

  public final void register(final ServiceRegistry registry) {
    Intrinsics.checkNotNullParameter(registry, StringDecoder.decode("RxgNCB1RHioBDQ=="));
    EnabledToggle appContext1 = EnabledToggle.INSTANCE;
    if (appContext1 != null) {
      java.util.concurrent.locks.Lock lock = registry.getLock();
      lock.lock();
      try {
        ServiceRegistry.INSTANCE.getServices().put(Guard.class, appContext1);
      } finally {
        lock.unlock();
      }
    }
  }
}
