/*
 * Declares application lifecycle callbacks around privacy consent and attribution, each told
 * whether consent was given, plus a hook that supplies a service-registry function. DefaultImpls
 * holds empty bodies for five callbacks and a registrant that returns Unit without touching the
 * registry, and implementers can delegate to these.
 */
package attribution.startup;

import android.app.Application;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

public interface ActivityListener {
    void onCreate(Application application, boolean isAfterAgreementAgreed, boolean isPrivacyAgreementAgreed);

    void onBaseContextAttached(Application application, boolean isAfterAgreementAgreed, boolean isPrivacyAgreementAgreed);

    void onAttributionComplete(Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed);

    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isAfterAgreementAgreed);

    void onPrivacyAgreementAgreed(Application application, boolean isAfterAgreementAgreed);

    Function1<ServiceRegistry, Unit> provideServiceRegistrant();

    /**
     * Each static body takes the listener as $this explicitly, so a Java implementer delegates by
     * passing itself; none of them reads it.
     */
    final class DefaultImpls {
        public static void onCreate(ActivityListener $this, Application application, boolean isAfterAgreementAgreed, boolean isPrivacyAgreementAgreed) {
        }

        public static Function1<ServiceRegistry, Unit> provideRegistrant(ActivityListener $this) {
            // 默认不注册任何服务
            return registry -> Unit.INSTANCE;
        }

        public static void onAttributionComplete(ActivityListener $this, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
        }

        public static void onBaseContextAttached(ActivityListener $this, Application application, boolean isAfterAgreementAgreed, boolean isPrivacyAgreementAgreed) {
        }

        public static void onPrivacyAgreementDisagreedWhenApplicationOnCreate(ActivityListener $this, Application application, boolean isAfterAgreementAgreed) {
        }

        public static void onPrivacyAgreementAgreed(ActivityListener $this, Application application, boolean isAfterAgreementAgreed) {
        }
    }

}
