package app.sdk.init;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import service.registry.internal.ServiceRegistry;

public final class ServiceRegistrar extends Lambda implements Function1 {

  public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

  public ServiceRegistrar() {
    super(1);
  }

  @Override
  public Object invoke(Object arg) {
    accept((ServiceRegistry) arg);
    return Unit.INSTANCE;
  }

  // Registers the fragment provider in the shared provider map while holding the registry's lock.
  public final void accept(ServiceRegistry services) {
    FragmentProvider provider = FragmentProvider.INSTANCE;
    if (provider != null) {
      Lock lock = services.getLock();
      lock.lock();
      try {
        ServiceRegistry.Companion
          .providers().put(app.sdk.core.lookup.FragmentProvider.class, provider);
      } finally {
        lock.unlock();
      }
    }
  }
}
