package app.cache.init;

import android.app.Application;

import java.util.concurrent.locks.Lock;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import service.registry.internal.ServiceRegistry;

import app.StringDecoder;
import app.core.di.lookup.PreloadTask;

/**
 * App process lifecycle host. Registers AppContextProvider in the
 * service registry as the PreloadTask implementation.
 */
public final class AttributionHost implements PrivacyHost {
    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isBackground) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, AttributionType type, boolean result) {
        PrivacyHost.Helper.onAttributionComplete(this, application, type, result);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean result) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean result) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return registry -> {
            Intrinsics.checkNotNullParameter(registry, StringDecoder.decode("RxgNCB1RHioBDQ=="));
            if (AppContextProvider.INSTANCE != null) {
                Lock lock = registry.getLock();
                lock.lock();
                try {
                    ServiceRegistry.Companion.getServices().put(
                        PreloadTask.class,
                        AppContextProvider.INSTANCE);
                } finally {
                    lock.unlock();
                }
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isBackground) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        if (isMainProcess) {
            app.log.DailyLog.start(application, "app");
        }
    }
}
