package app.auth;

import trade.cleanup.matrices.R;

/** The colours of the one-click login page. */
public final class ColorIds {
    public static final int colorNav = R.color.login_nav;
    public static final int colorAppPrivacy = R.color.login_privacy_text;
    public static final int colorPrivacy = R.color.login_privacy_link;
}
