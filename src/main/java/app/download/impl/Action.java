package app.download.impl;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceRegistry;

public final class Action implements PrivacyHost {
    @Override
    public void onBaseContextAttached(Application app, boolean foreground, boolean firstLaunch) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application app, boolean foreground, boolean firstLaunch) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application app, AttributionType source, boolean isFirstAttribution) {
        PrivacyHost.Helper.onAttributionComplete(this, app, source, isFirstAttribution);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean isFirstAgreement) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean isFirstDisagreement) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
