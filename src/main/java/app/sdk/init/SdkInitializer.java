package app.sdk.init;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

public final class SdkInitializer implements PrivacyHost {

  @Override
  public void onBaseContextAttached(Application application, boolean denyPrivate, boolean denyDebug) {
    // Nothing to do at this stage.
  }

  @Override
  public void onCreate(Application application, boolean denyPrivate, boolean denyDebug) {
    // Nothing to do at this stage.
  }

  @Override
  public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean denyPrivate) {
    // Nothing to do at this stage.
  }

  @Override
  public void onPrivacyAgreementAgreed(Application application, boolean denyDebug) {
    // Nothing to do at this stage.
  }

  @Override
  public void onAttributionComplete(Application application, AttributionType attributionType, boolean denyDebug) {
    PrivacyHost.Helper.handleAttributionComplete(this, application, attributionType, denyDebug);
  }

  @Override
  public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
    return ServiceRegistrar.INSTANCE;
  }
}
