package app.about;

import android.app.Application;

import java.util.concurrent.locks.Lock;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;

import service.registry.internal.ServiceRegistry;

import app.StringDecoder;

import app.core.di.lookup.AppFeatures;
import app.core.common.about.AppFeaturesImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 应用初始化
 * Implements {@link PrivacyHost} and registers the {@link app.core.di.lookup.AppFeatures} implementation.
 */
public final class AppInitializer implements PrivacyHost {

    public AppInitializer() {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType type, boolean isStartupTask) {
        PrivacyHost.DefaultImpls.onAttributionComplete(this, application, type, isStartupTask);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isStartupTask) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isStartupTask) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isStartupTask) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isStartupTask) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return registry -> {
            Intrinsics.checkNotNullParameter(registry, StringDecoder.decode(""));
            // Registers the AppFeatures implementation, if one is present, under the registry lock.
            AppFeaturesImpl features = AppFeaturesImpl.instance;
            if (features != null) {
                Lock lock = registry.getLock();
                lock.lock();
                try {
                    ServiceRegistry.Companion.getServices().put(AppFeatures.class, features);
                } finally {
                    lock.unlock();
                }
            }
            return Unit.INSTANCE;
        };
    }
}
