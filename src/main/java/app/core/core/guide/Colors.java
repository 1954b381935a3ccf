package app.core.core.guide;

/** Colour ids of the VIP purchase screen's light style (values from the app's R). */
public final class Colors {
    public static final int PRIMARY_TEXT = trade.cleanup.matrices.R.color.vip_goods_text;
    public static final int SECONDARY_TEXT = trade.cleanup.matrices.R.color.vip_secondary_text;
    public static final int DIVIDER = trade.cleanup.matrices.R.color.vip_divider;
    public static final int AGREEMENT_TEXT = trade.cleanup.matrices.R.color.vip_agreement_text;
}
