package app.core.core.guide;

/** String ids of the VIP purchase screen (values from the app's R). */
public final class Strings {
    public static final int TITLE = trade.cleanup.matrices.R.string.vip_agreement_link;
}
