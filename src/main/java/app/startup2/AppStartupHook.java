package app.startup2;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import service.registry.internal.ServiceRegistry;

public final class AppStartupHook implements PrivacyHost {
  @Override
  public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
    return AppStartupHook$1.INSTANCE;
  }

  @Override
  public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
  }

  @Override
  public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application,
      boolean isMainProcess) {
  }

  @Override
  public void onBaseContextAttached(Application application, boolean isMainProcess,
      boolean isAgreedPrivacyAgreement) {
  }

  @Override
  public void onCreate(Application application, boolean isMainProcess,
      boolean isAgreedPrivacyAgreement) {
  }

  @Override
  public void onAttributionComplete(Application application, AttributionType type,
      boolean isFirstColdStart) {
    PrivacyHost.Helper.attributionComplete(this, application, type, isFirstColdStart);
  }
}
