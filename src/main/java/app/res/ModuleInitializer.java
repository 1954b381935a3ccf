package app.res;

import android.app.Application;

import lang.Unit;
import lang.jvm.functions.BooleanConsumer;
import lang.jvm.internal.Preconditions;

import service.registry.internal.ServiceRegistry;

import app.core.core.core.StringDecoder;
import attribution.startup.PrivacyHost;
import attribution.startup.AttributionType;

public final class ModuleInitializer implements PrivacyHost {
    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean debuggable) {
        Preconditions.require(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean mainProcess) {
        Preconditions.require(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean debuggable) {
        Preconditions.require(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean mainProcess) {
        Preconditions.require(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType attributionType, boolean foreground) {
        PrivacyHost.Helper.dispatchAttributionComplete(this, application, attributionType, foreground);
    }

    @Override
    public BooleanConsumer<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
