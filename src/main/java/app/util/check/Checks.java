package app.util.check;

import android.content.Context;

import app.privacy.PrivacyPolicy;

/** Whether the account check is skipped: it waits for the user's privacy consent. */
public final class Checks {
    public static final Checks INSTANCE = new Checks();

    public boolean isSkipped(Context context) {
        return !PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(context);
    }
}
