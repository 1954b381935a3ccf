package app.init;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceRegistry;

public final class AppInitHook implements PrivacyHost {

	@Override
	public void onBaseContextAttached(Application app, boolean isMainProcess, boolean sdkExtraInit) {
		Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
	}

	@Override
	public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean isMainProcess) {
		Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
	}

	@Override
	public void onPrivacyAgreementAgreed(Application app, boolean isMainProcess) {
		Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
	}

	@Override
	public void onCreate(Application app, boolean isMainProcess, boolean sdkExtraInit) {
		Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
	}

	@Override
	public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
		return ServiceRegistrant.INSTANCE;
	}
	@Override
	public void onAttributionComplete(Application application, AttributionType attributionType, boolean mainProcess) {
		PrivacyHost.Helper.handle(this, application, attributionType, mainProcess);
	}
}
