package app.ext.common.widget;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.logger.LogHub;
import app.core.logger.PrettyLogger;
import service.registry.internal.ServiceRegistry;

public final class AppContextProvider implements PrivacyHost {

    @Override
    public void onBaseContextAttached(Application application, boolean isChannelVerified, boolean isUpgraded) {
        LogHub.addPrinter(new PrettyLogger());
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return PrivacyHost.Helper.createRegistrant(this);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isFirstTimeAgreeing) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isFirstTimeAgreeing) {
        app.permission.AppContextProvider.INSTANCE.init(application);
    }

    @Override
    public void onCreate(Application application, boolean isChannelVerified, boolean isUpgraded) {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType type, boolean isUpgraded) {
        PrivacyHost.Helper.dispatchAttributionComplete(this, application, type, isUpgraded);
    }
}
