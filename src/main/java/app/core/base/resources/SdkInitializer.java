package app.core.base.resources;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import app.auth.verify.SelectableAdapter;
import service.registry.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SdkInitializer implements PrivacyHost {

    @Override
    public void onAttributionComplete(Application app, AttributionType attrType, boolean channel) {
        PrivacyHost.Helper.attribute(this, app, attrType, channel);
    }

    @Override
    public void onBaseContextAttached(Application app, boolean channel, boolean disabled) {
    }

    @Override
    public void onCreate(Application app, boolean isMainProcess, boolean clsRef) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean userInteracted) {
        app.core.base.resources.verify.SdkInitializer.INSTANCE.initialize(application);
        SelectableAdapter.INSTANCE.initSdk();
        SelectableAdapter.INSTANCE.checkRecord(application, PrivacyAgreedAction.INSTANCE);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean dynamicCfg) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return RegistrantAction.INSTANCE;
    }

}
