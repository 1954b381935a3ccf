/*
 * Declares an app environment that combines the activity-listener, module-collector, scan-type and
 * attribution-lookup contracts, plus a nested Defaults holder of static helpers. Each helper
 * null-checks its non-boolean arguments through Intrinsics, which throws on null. It then forwards
 * unchanged to ActivityListener.DefaultImpls or to ModuleCollector's collectDefault, with the
 * environment as the receiver. No state is kept here, and any call order is left to the callers.
 */
package app.attribution.startup;

import android.app.Application;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceRegistry;
import attribution.startup.ActivityListener;
import attribution.startup.ModuleCollector;
import attribution.startup.PrivacyHost;
import attribution.startup.ScanType;
import attribution.startup.AttributionType;

public interface AppEnvironment
        extends ActivityListener, ModuleCollector, ScanType, Checks {
    public static final class Defaults {

        /**
         * Forwards to the privacy-agreement-agreed default handler, passing the flag through
         * unchanged.
         */
        public static void configure(AppEnvironment appEnvironment, Application application, boolean bl) {
            Intrinsics.checkNotNullParameter(appEnvironment, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            ActivityListener.DefaultImpls.onPrivacyAgreementAgreed(appEnvironment, application, bl);
        }

        /**
         * Forwards to the onCreate default, keeping both flags in the same order.
         */
        public static void configureWithFlag(AppEnvironment appEnvironment, Application application, boolean bl, boolean bl2) {
            Intrinsics.checkNotNullParameter(appEnvironment, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            ActivityListener.DefaultImpls.onCreate(appEnvironment, application, bl, bl2);
        }

        /**
         * The list comes entirely from collectDefault applied to this environment.
         */
        public static List<PrivacyHost> hosts(AppEnvironment appEnvironment) {
            Intrinsics.checkNotNullParameter(appEnvironment, "this");
            return ModuleCollector.ModuleCollectorKt.collectDefault(appEnvironment);
        }

        /**
         * The attribution argument must be non-null before it reaches the attribution-complete
         * default.
         */
        public static void start(AppEnvironment appEnvironment, Application application, AttributionType attributionType, boolean bl) {
            Intrinsics.checkNotNullParameter(appEnvironment, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(attributionType, "attribution");
            ActivityListener.DefaultImpls.onAttributionComplete(appEnvironment, application, attributionType, bl);
        }

        /**
         * Forwards to the base-context-attached default with both flags in order.
         */
        public static void startWith(AppEnvironment appEnvironment, Application application, boolean bl, boolean bl2) {
            Intrinsics.checkNotNullParameter(appEnvironment, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            ActivityListener.DefaultImpls.onBaseContextAttached(appEnvironment, application, bl, bl2);
        }

        /**
         * Forwards to the default for a privacy agreement declined during application creation.
         */
        public static void stop(AppEnvironment appEnvironment, Application application, boolean bl) {
            Intrinsics.checkNotNullParameter(appEnvironment, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            ActivityListener.DefaultImpls.onPrivacyAgreementDisagreedWhenApplicationOnCreate(appEnvironment, application, bl);
        }

        /**
         * Returns the registrant the default supplies, which is a function that takes a
         * ServiceRegistry.
         */
        public static Function1<ServiceRegistry, Unit> startupCallback(AppEnvironment appEnvironment) {
            Intrinsics.checkNotNullParameter(appEnvironment, "this");
            return ActivityListener.DefaultImpls.provideRegistrant(appEnvironment);
        }
    }
}
