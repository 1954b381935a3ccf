/*
 * Gives the application-side startup interface default bodies. Each lifecycle hook forwards to a
 * static helper in ActivityListener.DefaultImpls and passes this along with its arguments. An
 * implementing class overrides only the hooks it needs. The privacy flags it receives are passed
 * through unchanged, and so is the attribution result.
 */
package attribution.startup;

import android.app.Application;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

/**
 * The application side of the startup: its own lifecycle hooks (default bodies do nothing), the
 * feature modules it collects, and the privacy and attribution state it answers for.
 */
public interface AppEnvironment extends ActivityListener, ModuleCollector, ScanType, app.attribution.startup.Checks {

    @Override
    default List<PrivacyHost> collect() {
        // The module list comes from ModuleCollectorKt.collectDefault, given this environment, so
        // an implementation that keeps the default still collects through the shared helper.
        return ModuleCollector.ModuleCollectorKt.collectDefault(this);
    }

    @Override
    default void onCreate(Application application, boolean isAfterAgreementAgreed, boolean isPrivacyAgreementAgreed) {
        // The hook's arguments are passed in the same order. The helper gets this first so it can
        // act on the implementing object.
        ActivityListener.DefaultImpls.onCreate(this, application, isAfterAgreementAgreed, isPrivacyAgreementAgreed);
    }

    @Override
    default void onBaseContextAttached(Application application, boolean isAfterAgreementAgreed, boolean isPrivacyAgreementAgreed) {
        ActivityListener.DefaultImpls.onBaseContextAttached(this, application, isAfterAgreementAgreed, isPrivacyAgreementAgreed);
    }

    @Override
    default void onAttributionComplete(Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
        // Forwards the attribution result and the consent flag unchanged.
        ActivityListener.DefaultImpls.onAttributionComplete(this, application, attribution, isPrivacyAgreementAgreed);
    }

    @Override
    default void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isAfterAgreementAgreed) {
        ActivityListener.DefaultImpls.onPrivacyAgreementDisagreedWhenApplicationOnCreate(this, application, isAfterAgreementAgreed);
    }

    @Override
    default void onPrivacyAgreementAgreed(Application application, boolean isAfterAgreementAgreed) {
        ActivityListener.DefaultImpls.onPrivacyAgreementAgreed(this, application, isAfterAgreementAgreed);
    }

    @Override
    default Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The default registrant comes from DefaultImpls.provideRegistrant, whose name differs
        // from this method's name.
        return ActivityListener.DefaultImpls.provideRegistrant(this);
    }
}
