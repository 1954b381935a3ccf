package app.privacy;

import android.content.Context;

/** The addresses of the user agreement and of the privacy policy pages. */
public final class PolicyTextProvider {
    public static final PolicyTextProvider INSTANCE = new PolicyTextProvider();

    public String getUserAgreementUrl(Context context) {
        return AppEnvironment.INSTANCE.getUserAgreementText(context);
    }

    public String getPrivacyPolicyUrl(Context context) {
        return AppEnvironment.INSTANCE.getPrivacyPolicyText(context);
    }
}
