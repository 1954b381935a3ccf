package attribution.startup;

import android.app.Application;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;

public interface PrivacyHost extends ActivityListener {
    /**
     * Static bridges into ActivityListener.DefaultImpls, so Java implementers can reuse the
     * default bodies.
     */
    final class Helper {
        public static Function1<ServiceRegistry, Unit> provideServiceRegistrant(PrivacyHost privacyHost) {
            return DefaultImpls.provideRegistrant(privacyHost);
        }

        public static void onAttributionComplete(PrivacyHost privacyHost, Application application, AttributionType attribution, boolean isPrivacyAgreementAgreed) {
            DefaultImpls.onAttributionComplete(privacyHost, application, attribution, isPrivacyAgreementAgreed);
        }
    }
}
