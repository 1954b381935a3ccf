/*
 * String ids of the about page, taken from the trade.cleanup.matrices R class: the title, the two
 * policy link labels and the version line.
 */
package app.common.core.res;

/** String resources of the about page. */
public final class StringRes {
    public static final int aboutTitle = trade.cleanup.matrices.R.string.start_about_title;
    public static final int userAgreement = trade.cleanup.matrices.R.string.start_user_agreement;
    public static final int privacyPolicy = trade.cleanup.matrices.R.string.start_privacy_policy;
    public static final int versionFormat = trade.cleanup.matrices.R.string.start_version_format;
}
