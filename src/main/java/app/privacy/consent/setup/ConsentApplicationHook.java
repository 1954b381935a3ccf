package app.privacy.consent.setup;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import service.registry.internal.ServiceRegistry;

import attribution.startup.PrivacyHost;
import attribution.startup.AttributionType;
import app.StringDecoder;

/**
 * <p>隐私同意相关的{@link PrivacyHost}实现
 * <p>可以在此重写以下方法，对应应用生命周期以及隐私协议相关的事件
 * <p>{@link #onCreate(Application, boolean, boolean)}
 * <p>{@link #onBaseContextAttached(Application, boolean, boolean)}
 * <p>{@link #onAttributionComplete(Application, AttributionType, boolean)}
 * <p>{@link #onPrivacyAgreementAgreed(Application, boolean)}
 * <p>{@link #onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application, boolean)}
 */
public final class ConsentApplicationHook implements PrivacyHost {
    @Override
    public void onAttributionComplete(final Application application,
                                      final AttributionType attributionType,
                                      final boolean isMainProcess) {
        PrivacyHost.Helper.onAttributionComplete(this, application, attributionType, isMainProcess);
    }

    @Override
    public void onBaseContextAttached(final Application application,
                                      final boolean privacyProtocolEnabled,
                                      final boolean sharedPreferenceHooked) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(final Application application,
                         final boolean privacyProtocolEnabled,
                         final boolean sharedPreferenceHooked) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(final Application application,
                                         final boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application,
                                                                   final boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ConsentRegistrant.INSTANCE;
    }
}
