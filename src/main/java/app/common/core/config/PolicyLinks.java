/*
 * Builds intents that open WebPageActivity on the user agreement or privacy policy address that
 * PolicyTextProvider gives for the context. Both methods go through page, which puts the address
 * into the intent's extras under WebPageActivity.URL_EXTRA.
 */
package app.common.core.config;

import android.content.Context;
import android.content.Intent;
import app.privacy.PolicyTextProvider;
import defPackage.WebPageActivity;
import runtime.BaseDao;
import support.ktx.os.Bundles;

/** The in-app pages of the user agreement and of the privacy policy. */
public final class PolicyLinks {
    /**
     * Companion and getInstance both return this one object, which holds no state.
     */
    public static final PolicyLinks Companion = new PolicyLinks();

    public PolicyLinks getInstance() {
        return this;
    }

    public Intent createUserAgreementIntent(Context context) {
        return page(context, PolicyTextProvider.INSTANCE.getUserAgreementUrl(context));
    }

    public Intent createPrivacyIntent(Context context) {
        return page(context, PolicyTextProvider.INSTANCE.getPrivacyPolicyUrl(context));
    }

    private static Intent page(Context context, String url) {
        return new Intent(context, WebPageActivity.class)
                .putExtras(Bundles.bundleOf(BaseDao.to(WebPageActivity.URL_EXTRA, url)));
    }
}
