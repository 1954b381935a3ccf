package app.startup2;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.di.lookup.FlushTask;
import service.registry.internal.ServiceRegistry;

// Registers StartupInitializer as the FlushTask service.
public final class AppStartupHook$1 extends Lambda implements Function1 {
  public static final AppStartupHook$1 INSTANCE;

  static {
    AppStartupHook$1 appStartupHook$1 = new AppStartupHook$1();
    INSTANCE = appStartupHook$1;
  }

  public AppStartupHook$1() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    registerFlushTask((ServiceRegistry) p1);
    return Unit.INSTANCE;
  }

  public final void registerFlushTask(ServiceRegistry registry) {
    StartupInitializer initializer;
    initializer = StartupInitializer.INSTANCE;
    if (initializer != null) {
      Lock lock = registry.getLock();
      lock.lock();
      try {
        ServiceRegistry.holder.getServices().put(FlushTask.class, initializer);
        Unit done = Unit.INSTANCE;
      } finally {
        lock.unlock();
      }
    }
  }
}
