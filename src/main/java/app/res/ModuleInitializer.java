package app.res;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import service.registry.internal.ServiceRegistry;

import app.StringDecoder;
import attribution.startup.PrivacyHost;
import attribution.startup.AttributionType;

public final class ModuleInitializer implements PrivacyHost {
    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean debuggable) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean mainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean debuggable) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean mainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType attributionType, boolean foreground) {
        PrivacyHost.Helper.dispatchAttributionComplete(this, application, attributionType, foreground);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
