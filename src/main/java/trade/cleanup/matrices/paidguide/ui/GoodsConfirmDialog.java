/*
 * Shows a confirmation for buying one VIP goods item, filling in its name and price, and reports
 * the user's answer through two callbacks. Each button dismisses the dialog before running its own
 * callback.
 */
package trade.cleanup.matrices.paidguide.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dialog4.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import trade.cleanup.matrices.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/** Asks the user to confirm buying the chosen goods: confirm runs onConfirm, cancel runs onCancel. */
public final class GoodsConfirmDialog extends BaseDialog {
    private final VipGoods goods;
    private final Function0<Unit> onConfirm;
    private final Function0<Unit> onCancel;

    public GoodsConfirmDialog(Context context, VipGoods goods, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        // The layout is inflated into and attached to a new FrameLayout, and that FrameLayout is
        // the view handed to BaseDialog. The other arguments pass through unchanged.
        super(context, LayoutInflater.from(context).inflate(R.layout.vip_dialog_goods_confirm, new FrameLayout(context)),
                -1, -1, 0, 0.0f, 48, null);
        this.goods = goods;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it ends through one of its
        // buttons.
        setCancelable(false);
        ((TextView) findViewById(R.id.vip_confirm_goods_name)).setText(goods.getGoodsName());
        ((TextView) findViewById(R.id.vip_confirm_price)).setText(goods.getPrice());
        findViewById(R.id.vip_confirm_ok).setOnClickListener(v -> {
            dismiss();
            onConfirm.invoke();
        });
        findViewById(R.id.vip_confirm_cancel).setOnClickListener(v -> {
            dismiss();
            onCancel.invoke();
        });
    }
}
