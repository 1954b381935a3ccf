package app.ui;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;

import app.core.di.lookup.ContextDetacher;
import app.StringDecoder;

import service.registry.internal.ServiceRegistry;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyHostImpl implements PrivacyHost {

  @Override
  public void onBaseContextAttached(final Application application, final boolean z, final boolean z2) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
  }

  @Override
  public void onCreate(final Application application, final boolean z, final boolean z2) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
  }

  @Override
  public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
    // Registers AliasDao as the ContextDetacher while holding the given registry's lock.
    return service-> {
      Intrinsics.checkNotNullParameter(service, StringDecoder.decode("RxgNCB1RHioBDQ=="));

      final AliasDao factory = AliasDao.INSTANCE;
      if (factory != null) {
        final Lock locker = service.getLock();
        locker.lock();
        try {
          ServiceRegistry.INSTANCE.getServices().put(ContextDetacher.class, factory);
        } finally {
          locker.unlock();
        }
      }
      return Unit.INSTANCE;
    };
  }

  @Override
  public void onPrivacyAgreementAgreed(final Application application, final boolean z) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
  }

  @Override
  public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application, final boolean z) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
  }

  @Override
  public void onAttributionComplete(final Application application, final AttributionType type, final boolean z) {
    PrivacyHost.Helper.attributionComplete(this, application, type, z);
  }
}
