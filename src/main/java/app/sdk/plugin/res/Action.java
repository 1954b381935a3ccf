package app.sdk.plugin.res;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

public final class Action implements PrivacyHost {
    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType attributionType, boolean z) {
        PrivacyHost.Helper.handleAttribution(this, application, attributionType, z);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
