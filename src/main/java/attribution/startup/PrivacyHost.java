/*
 * Extends ActivityListener without adding methods and adds Helper, a set of static bridges that
 * route to ActivityListener.DefaultImpls. The three registrant methods all end at
 * DefaultImpls.provideRegistrant, and the seven attribution methods all end at the empty
 * DefaultImpls.onAttributionComplete. Calling any of them does nothing beyond returning the empty
 * registrant.
 */
package attribution.startup;

import android.app.Application;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

public interface PrivacyHost extends ActivityListener {
    final class Helper {
        /**
         * DefaultImpls names this method provideRegistrant; the bridge exposes it under the
         * interface's own name, provideServiceRegistrant.
         */
        public static Function1<ServiceRegistry, Unit> provideServiceRegistrant(PrivacyHost privacyHost) {
            return DefaultImpls.provideRegistrant(privacyHost);
        }

        public static void onAttributionComplete(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            DefaultImpls.onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }

        // the same two bridges under the names the modules call
        public static Function1<ServiceRegistry, Unit> createRegistrant(PrivacyHost privacyHost) {
            // Both aliases go through provideServiceRegistrant rather than calling DefaultImpls
            // directly, so changing that one method changes all three.
            return provideServiceRegistrant(privacyHost);
        }

        public static Function1<ServiceRegistry, Unit> createServiceRegistrant(PrivacyHost privacyHost) {
            return provideServiceRegistrant(privacyHost);
        }

        /**
         * Each of these aliases forwards to onAttributionComplete above, so a change there reaches
         * all of them; the privacy flag is passed through unchanged.
         */
        public static void attribute(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }

        public static void attributionComplete(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }

        public static void dispatchAttributionComplete(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }

        public static void handle(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }

        public static void handleAttribution(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }

        public static void handleAttributionComplete(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }
    }
}
