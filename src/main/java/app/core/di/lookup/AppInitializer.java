package app.core.di.lookup;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

public final class AppInitializer implements PrivacyHost {
    @Override
    public void onBaseContextAttached(Application app, boolean isMainProcess, boolean isDebug) {
    }

    @Override
    public void onCreate(Application app, boolean isMainProcess, boolean isDebug) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean isMainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean isMainProcess) {
    }

    @Override
    public void onAttributionComplete(Application app, AttributionType attributionType, boolean test) {
        PrivacyHost.Helper.attributionComplete(this, app, attributionType, test);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return PrivacyHost.Helper.createServiceRegistrant(this);
    }
}
