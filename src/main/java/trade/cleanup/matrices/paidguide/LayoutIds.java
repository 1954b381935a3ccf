package trade.cleanup.matrices.paidguide;

/** Layout ids of the VIP purchase dialogs (values from the app's R). */
public final class LayoutIds {
    public static final int dialog_vip_goods = trade.cleanup.matrices.R.layout.vip_dialog_goods;
}
