package app.init;

import app.core.di.lookup.InitGuard;

public final class ServiceModule implements InitGuard {
   public static final ServiceModule INSTANCE = new ServiceModule();
}
