/*
 * Acts as Tinker's application-like object. The constructor passes Tinker's launch values to its
 * base and keeps the elapsed start time for Companion.getStartTime. Its overrides supply the
 * module list and a registrant that adds two of the app's own services. They also give privacy and
 * attribution answers, which are delegated to other objects rather than computed here.
 */
package trade.cleanup.matrices.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import app.DeleteTask;
import app.privacy.PrivacyPolicy;
import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import java.util.Arrays;
import java.util.List;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

/**
 * The app: the ApplicationLike that the Application shell (AppShell) hands its lifecycle to. It
 * collects the feature modules, and answers the privacy and attribution state from their stores.
 */
public final class App extends TinkerBaseApplication {
    public static final Companion Companion = new Companion();

    /**
     * Static so that Companion can read it without an App instance; it stays 0 until the
     * constructor runs.
     */
    private static long startTime;

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
        // Keeps the elapsed-realtime start value rather than the wall-clock one, so durations
        // measured from it are not affected by clock changes.
        startTime = applicationStartElapsedTime;
    }

    @Override
    public AttributionType getAttribution(Context context) {
        return DeleteTask.INSTANCE.get().getAttribution(context);
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        return PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(context);
    }

    /** The feature modules, each registering its services and starting its SDKs. */
    @Override
    public List<PrivacyHost> collect() {
        // Arrays.asList gives a fixed-size list in the order written, so callers cannot add or
        // remove modules from it.
        return Arrays.asList(
                new app.init2.SdkInitializer(),
                new app.core.base.resources.SdkInitializer(),
                new app.ext.common.widget.AppContextProvider(),
                new app.privacy.consent.setup.ConsentApplicationHook(),
                new app.about.AppInitializer(),
                new app.audio.clean.config.AppInitializer(),
                new app.cache.init.AttributionHost(),
                new app.core.di.lookup.AppInitializer(),
                new app.download.impl.Action(),
                new app.init.AppInitHook(),
                new app.res.ModuleInitializer(),
                new app.scan7.SdkInitializer(),
                new app.sdk.init.SdkInitializer(),
                new app.sdk.plugin.res.Action(),
                new app.startup2.AppStartupHook(),
                new app.startup3.AppStartup(),
                new app.ui.PrivacyHostImpl(),
                new defPackage.CleanupActivity.CleanModule());
    }

    /** The app's own services (its pages, the device facts), besides the modules' ones. */
    @Override
    public kotlin.jvm.functions.Function1<service.registry.internal.ServiceRegistry, kotlin.Unit> provideServiceRegistrant() {
        return registry -> {
            // Holding the registry's lock keeps the two puts together against other code that
            // takes the same lock.
            registry.getLock().lock();
            try {
                registry.getServices().put(CleanupMatrixWPService.class, new MainService());
                registry.getServices().put(app.core.di.lookup.DeviceInfoProvider.class, new AppDeviceInfo());
            } finally {
                // Unlocking in finally stops the lock from staying held if a put throws.
                registry.getLock().unlock();
            }
            // Kotlin's Function1 must return a value; Unit stands for no result.
            return kotlin.Unit.INSTANCE;
        };
    }

    public static final class Companion {
        /** SystemClock.elapsedRealtime() when the process started the app. */
        public long getStartTime() {
            return startTime;
        }
    }
}
