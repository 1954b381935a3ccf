package trade.cleanup.matrices.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import app.DeleteTask;
import app.privacy.PrivacyPolicy;
import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import java.util.ArrayList;
import java.util.List;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

/**
 * The app: the ApplicationLike that the Application shell (AppShell) hands its lifecycle to. It
 * collects the feature modules, and answers the privacy and attribution state from their stores.
 */
public final class App extends TinkerBaseApplication {
    public static final Companion Companion = new Companion();

    /** The feature modules, each registering its services and starting its SDKs. */
    static final String[] MODULES = {
            "app.init2.SdkInitializer",
            "app.core.base.resources.SdkInitializer",
            "app.ext.common.widget.AppContextProvider",
            "app.privacy.consent.setup.ConsentApplicationHook",
            "app.about.AppInitializer",
            "app.audio.clean.config.AppInitializer",
            "app.cache.init.AttributionHost",
            "app.core.di.lookup.AppInitializer",
            "app.download.impl.Action",
            "app.init.AppInitHook",
            "app.res.ModuleInitializer",
            "app.scan7.SdkInitializer",
            "app.sdk.init.SdkInitializer",
            "app.sdk.plugin.res.Action",
            "app.startup2.AppStartupHook",
            "app.startup3.AppStartup",
            "app.ui.PrivacyHostImpl",
            "defPackage.CleanupActivity$CleanModule",
    };

    private static long startTime;

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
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

    /** The modules of MODULES that are in this build, in that order. */
    @Override
    public List<PrivacyHost> collect() {
        List<PrivacyHost> hosts = new ArrayList<>();
        for (String name : MODULES) {
            try {
                Class<?> module = Class.forName(name);
                Object host;
                try {
                    host = module.getField("INSTANCE").get(null);
                } catch (NoSuchFieldException e) {
                    host = module.getDeclaredConstructor().newInstance();
                }
                hosts.add((PrivacyHost) host);
            } catch (ClassNotFoundException e) {
                Log.w("App", "feature module not in this build: " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create feature module " + name, e);
            }
        }
        return hosts;
    }

    /** The app's own services (its pages, the device facts), besides the modules' ones. */
    @Override
    public kotlin.jvm.functions.Function1<service.registry.internal.ServiceRegistry, kotlin.Unit> provideServiceRegistrant() {
        return registry -> {
            registry.getLock().lock();
            try {
                registry.getServices().put(CleanupMatrixWPService.class, new MainService());
                registry.getServices().put(app.core.di.lookup.DeviceInfoProvider.class, new AppDeviceInfo());
            } finally {
                registry.getLock().unlock();
            }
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
