/*
 * Fans app startup events out to a lazily built module list: the modules from the wrapped
 * application's collect(), followed by the application itself. onAttachBaseContext first runs
 * every module's service registrant, then sends onBaseContextAttached. startup then sends onCreate
 * and, depending on whether the privacy agreement is already accepted, either fires the agreed and
 * attribution callbacks now or registers observers to fire them later. Attribution results pass
 * through AttributionGate.runOnce and agreed callbacks through SelectableItem.invokeOnce. Queries
 * such as getAttribution and isPrivacyAgreementAgreed are answered by the wrapped application
 * alone.
 */
package attribution.startup;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.attribution.startup.AttributionNotifier;
import app.attribution.startup.Checks;
import app.attribution.startup.SelectableItem;
import app.runtime.core.util.ProcessUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.registry.internal.ServiceRegistry;

/**
 * T must be a listener, a module source and the answerer of the delegated queries, so one object
 * can play all three roles.
 */
public final class AttributionStartup<T extends ActivityListener & ModuleCollector & ScanType & Checks>
        implements ActivityListener, ScanType, Checks {

    /**
     * The wrapped application, which both supplies the collected modules and is itself the last
     * entry in the module list.
     */
    public final T runAloneApplication;


    /**
     * Built on first access in SYNCHRONIZED mode, so concurrent first calls from different threads
     * share one list.
     */
    public final Lazy modules;

    public AttributionStartup(T runAloneApplication) {
        Intrinsics.checkNotNullParameter(runAloneApplication, "runAloneApplication");
        this.runAloneApplication = runAloneApplication;
        final class CollectedModules extends Lambda<List<? extends ActivityListener>> implements Function0<List<? extends ActivityListener>> {
            public CollectedModules() {
                super(0);
            }


            /**
             * Collected modules come first and the application is appended last, so every
             * broadcast reaches the application after the others; for example, collect() returning
             * [A, B] gives [A, B, app].
             */
            @Override
            public final List<ActivityListener> invoke() {
                //noinspection unchecked
                return CollectionsKt.plus(((ModuleCollector) runAloneOf(AttributionStartup.this)).collect(), runAloneApplication);
            }
        }

        this.modules = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CollectedModules());
    }

    public final List<ActivityListener> getModules() {
        // The first call runs collect(); later calls return the cached list, so later collect()
        // results are never picked up.
        return (List<ActivityListener>) modules.getValue();
    }

    @Override
    public AttributionType getAttribution(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the wrapped application is asked; collected modules are not consulted for
        // attribution.
        return runAloneApplication.getAttribution(context);
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return runAloneApplication.isPrivacyAgreementAgreed(context);
    }

    @Override
    public void onAttributionComplete(
            Application application,
            AttributionType attribution,
            boolean defaultEnabled) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(attribution, "attribution");
        // Each broadcast method walks the cached list in order, so a module that throws stops
        // delivery to the modules after it.
        for (ActivityListener module : getModules()) {
            module.onAttributionComplete(application, attribution, defaultEnabled);
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean processName, boolean agreePrivacy) {
        Intrinsics.checkNotNullParameter(application, "application");
        Iterator<ActivityListener> iterator = getModules().iterator();

        while (iterator.hasNext()) {
            ActivityListener module = iterator.next();
            module.onBaseContextAttached(application, processName, agreePrivacy);
        }
    }

    @Override
    public void onCreate(Application application, boolean defaultEnabled, boolean privacyAgreementAgreedOnAppStartUp) {
        Intrinsics.checkNotNullParameter(application, "application");
        Iterator<ActivityListener> iterator = getModules().iterator();

        while (iterator.hasNext()) {
            ActivityListener module = iterator.next();
            module.onCreate(application, defaultEnabled, privacyAgreementAgreedOnAppStartUp);
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean defaultEnabled) {
        Intrinsics.checkNotNullParameter(application, "application");
        Iterator<ActivityListener> iterator = getModules().iterator();

        while (iterator.hasNext()) {
            ActivityListener module = iterator.next();
            module.onPrivacyAgreementAgreed(application, defaultEnabled);
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean defaultEnabled) {
        Intrinsics.checkNotNullParameter(application, "application");
        Iterator<ActivityListener> iterator = getModules().iterator();

        while (iterator.hasNext()) {
            ActivityListener module = iterator.next();
            module.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, defaultEnabled);
        }
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // A new registrant is made on each call; when invoked, it runs every module's own
        // registrant against the given registry.
        return new RegistrantAction();
    }


    public final void startup(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // onCreate goes out before any agreed, declined or attribution callback, with the privacy
        // state read from the wrapped application.
        this.onCreate(application, ProcessUtils.isDefaultEnabled(), this.isPrivacyAgreementAgreed(application));
        if (this.isPrivacyAgreementAgreed(application)) {
            final class PrivacyAgreedAction extends Lambda<Unit> implements Function0<Unit> {

                public PrivacyAgreedAction() {
                    super(0);
                }


                public final void invokeAgreed() {
                    onPrivacyAgreementAgreed(application, ProcessUtils.isDefaultEnabled());
                }

                @Override
                public Unit invoke() {
                    invokeAgreed();
                    return Unit.INSTANCE;
                }

            }

            // On the already-agreed path, the agreed broadcast goes through the same invokeOnce
            // wrapper that the later observer path uses.
            SelectableItem.INSTANCE.invokeOnce(new PrivacyAgreedAction());
            // A non-null attribution is delivered at once through the gate; null means it is not
            // known yet, so a listener waits for it instead.
            AttributionType attribution = getAttribution(application);
            if (attribution != null) {
                final class AttributionAction extends Lambda<Unit> implements Function1<AttributionType, Unit> {

                    public AttributionAction() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(AttributionType attributionFiltered) {
                        accept(attributionFiltered);
                        return Unit.INSTANCE;
                    }

                    public final void accept(AttributionType attributionFiltered) {
                        Intrinsics.checkNotNullParameter(attributionFiltered, "attributionFiltered");
                        onAttributionComplete(application, attributionFiltered, ProcessUtils.isDefaultEnabled());
                    }

                }

                AttributionGate.INSTANCE.runOnce(attribution, new AttributionAction());
            } else {
                this.observeAttribution(application);
            }
        } else {
            // Runs the agreed callbacks once the user accepts the privacy agreement later.
            PrivacyObservable.INSTANCE.addObserver(
                    new PrivacyObservable.PrivacyListener() {
                        @Override
                        public void onChanged(PrivacyObservable observable) {
                            Intrinsics.checkNotNullParameter(observable, "observable");
                            // The listener detaches before acting, so later privacy notifications
                            // do not run the agreed callbacks again.
                            observable.deleteObserver(this);
                            SelectableItem.INSTANCE.invokeOnce(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onPrivacyAgreementAgreed(application, ProcessUtils.isDefaultEnabled());
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
            );
            // The attribution listener is added even without agreement, and only then are modules
            // told the agreement was declined at onCreate.
            this.observeAttribution(application);
            this.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, ProcessUtils.isDefaultEnabled());
        }

    }

    /**
     * Adds a listener to AttributionNotifier that, on its first notification, removes itself and
     * passes the attribution through AttributionGate.runOnce to onAttributionComplete.
     */
    public final void observeAttribution(final Application application) {
        AttributionNotifier.INSTANCE.addListener(
                new AttributionNotifier.AttributionListener() {
                    @Override
                    public void onAttributionChanged(AttributionNotifier observable, AttributionType attribution) {
                        Intrinsics.checkNotNullParameter(observable, "observable");
                        Intrinsics.checkNotNullParameter(attribution, "attribution");
                        observable.deleteObserver(this);
                        AttributionGate.INSTANCE.runOnce(attribution, new Function1<AttributionType, Unit>() {
                            @Override
                            public Unit invoke(AttributionType attributionFiltered) {
                                Intrinsics.checkNotNullParameter(attributionFiltered, "attributionFiltered");
                                onAttributionComplete(application, attributionFiltered, ProcessUtils.isDefaultEnabled());
                                return Unit.INSTANCE;
                            }
                        });

                    }
                }
        );
    }

    public final void onAttachBaseContext(final Context base, Application application) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(application, "application");
        // Registration runs before onBaseContextAttached, so every module's registrations are in
        // place when the attach callback arrives.
        this.provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        String processName = base.getPackageName();
        // The processName flag is true only when the context's package name equals
        // ProcessUtils.getProcessSuffix(); the privacy flag comes from the wrapped application.
        this.onBaseContextAttached(application, Intrinsics.areEqual(processName, ProcessUtils.getProcessSuffix()), this.isPrivacyAgreementAgreed(application));
    }


    /**
     * Static accessor the inner lambdas use to reach the wrapped application of a given instance.
     */
    public static final ActivityListener runAloneOf(AttributionStartup attributionStartup) {
        return attributionStartup.runAloneApplication;
    }

    /**
     * Static accessor the registrant uses to read the cached module list, triggering collect() if
     * the list is not yet built.
     */
    public static final List modulesOf(AttributionStartup attributionStartup) {
        return attributionStartup.getModules();
    }

    private final class RegistrantAction extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {

        public RegistrantAction() {
            super(1);
        }

        @Override
        public Unit invoke(ServiceRegistry serviceRegistry) {
            this.register(serviceRegistry);
            return Unit.INSTANCE;
        }

        /**
         * Walks the same cached list, so the wrapped application's own registrant runs last.
         */
        public final void register(ServiceRegistry $this$null) {
            Intrinsics.checkNotNullParameter($this$null, "$this$null");
            Iterator iterator = modulesOf(AttributionStartup.this).iterator();

            while (iterator.hasNext()) {
                ActivityListener module = (ActivityListener) iterator.next();
                Function1<ServiceRegistry, Unit> action = module.provideServiceRegistrant();
                action.invoke($this$null);
            }

        }
    }
}
