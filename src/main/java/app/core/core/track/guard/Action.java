package app.core.core.track.guard;

import android.content.Context;

import app.privacy.PrivacyPolicy;

/** The tracking guard: reading or writing the user's clipboard is blocked until the privacy agreement is agreed. */
public final class Action {
    public static final Action INSTANCE = new Action();

    private Action() {
    }

    public boolean isBlocked(Context context) {
        return !PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(context);
    }
}
