package app.startup3;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;

import app.StringDecoder;

import service.registry.internal.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppStartup implements PrivacyHost {

    @Override
    public void onCreate(
            Application application,
            boolean globalPrivacyAgreed,
            boolean hasAgreedBusinessPolicy) {
        Intrinsics.checkNotNullParameter(
                application,
                StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean hasAgreedBusinessPolicy) {
        Intrinsics.checkNotNullParameter(
                application,
                StringDecoder.decode(""));

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean hasAgreedBusinessPolicy) {
        Intrinsics.checkNotNullParameter(
                application,
                StringDecoder.decode(""));

    }


    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return AppStartupRegistration.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application application, boolean globalPrivacyAgreed, boolean hasAgreedBusinessPolicy) {
        Intrinsics.checkNotNullParameter(
                application,
                StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(
            Application application,
            AttributionType attributionType,
            boolean isColdStart) {
        // 完全委托给 Helper
        PrivacyHost.Helper.dispatchAttributionComplete(this, application, attributionType, isColdStart);
    }
}
