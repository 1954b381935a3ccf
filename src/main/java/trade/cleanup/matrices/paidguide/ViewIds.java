/*
 * Maps the short view names used by the VIP purchase dialog code onto the app's resource ids, so
 * the dialog finds its price, name, agree, continue, close and agreement views through these
 * fields.
 */
package trade.cleanup.matrices.paidguide;

/** View ids of the VIP purchase dialogs (values from the app's R). */
public final class ViewIds {
    public static final int tv_price_desc = trade.cleanup.matrices.R.id.vip_price_desc;
    public static final int tv_price = trade.cleanup.matrices.R.id.vip_goods_price;
    public static final int tv_goods_name = trade.cleanup.matrices.R.id.vip_goods_name;
    public static final int iv_agree = trade.cleanup.matrices.R.id.vip_agree;
    public static final int iv_continue = trade.cleanup.matrices.R.id.vip_continue;
    public static final int iv_close = trade.cleanup.matrices.R.id.vip_close;
    public static final int tv_agreement = trade.cleanup.matrices.R.id.vip_agreement;
    public static final int tv_agreement_title = trade.cleanup.matrices.R.id.vip_agreement_title;
}
