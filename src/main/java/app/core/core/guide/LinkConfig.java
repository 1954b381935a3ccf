package app.core.core.guide;

import app.core.base.resources.AppSession;

/** Pages linked from the VIP purchase screen. */
public final class LinkConfig {
    public static final LinkConfig INSTANCE = new LinkConfig();

    public String getAgreementUrl() {
        return AppSession.INSTANCE.getAgreementUrl();
    }
}
