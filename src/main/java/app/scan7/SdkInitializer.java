package app.scan7;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;

import service.registry.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SdkInitializer implements PrivacyHost {
    @Override
    public void onBaseContextAttached(Application application, boolean isGlobalProcess, boolean privacyAgreed) {
    }

    @Override
    public void onCreate(Application application, boolean isGlobalProcess, boolean privacyAgreed) {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType attributionType, boolean privacyAgreed) {
        PrivacyHost.Helper.dispatchAttributionComplete(this, application, attributionType, privacyAgreed);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isGlobalProcess) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isGlobalProcess) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return SdkInitializerRegistrant.INSTANCE;
    }
}
