package defPackage;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.paidguide.ui.VipViewModel;
import app.StringDecoder;

public final class GoodsPurchaseAction extends Lambda implements Function0 {

    public final boolean isFirst;
    public final GoodsPurchaseActivity activity;
    public final VipGoods goods;

    public GoodsPurchaseAction(boolean isFirst, GoodsPurchaseActivity activity, VipGoods goods) {
        super(0);
        this.isFirst = isFirst;
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        VipViewModel viewModel = GoodsPurchaseActivity.getViewModelStatic(this.activity);
        String payType;
        if (this.isFirst) {
            payType = StringDecoder.decode("Vl8=");
        } else {
            payType = GoodsPurchaseActivity.getPayMode(this.activity);
        }
        viewModel.purchase(this.activity, Integer.parseInt(payType), this.goods.getGoodsId());
    }
}
