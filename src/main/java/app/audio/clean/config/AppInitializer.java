package app.audio.clean.config;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.locks.Lock;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import app.core.di.lookup.ItemLoader;
import app.cleaner.core.photo.CleanItemLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

public final class AppInitializer implements PrivacyHost {

    @Override
    public void onAttributionComplete(@NonNull final Application application, @NonNull final AttributionType attributionType, final boolean b) {
        PrivacyHost.Helper.handleAttribution(this, application, attributionType, b);
    }

    @Override
    public void onBaseContextAttached(@NonNull final Application application, final boolean isMainProcess, final boolean release) {
    }

    @Override
    public void onCreate(@NonNull final Application application, final boolean isMainProcess, final boolean release) {
    }

    @Override
    public void onPrivacyAgreementAgreed(@NonNull final Application application, final boolean isMainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(@NonNull final Application application, final boolean isMainProcess) {
    }

    @Nullable
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return registry -> {
            final CleanItemLoader contextProxy = CleanItemLoader.INSTANCE;
            if (contextProxy != null) {
                final Lock lock = registry.getLock();
                lock.lock();
                try {
                    ServiceRegistry.Companion.getMap().put(ItemLoader.class, contextProxy);
                } finally {
                    lock.unlock();
                }
            }
            return Unit.INSTANCE;
        };
    }

}
