package trade.cleanup.matrices.paidguide.data;

import app.launch.launch.billing.util.IoUtils3;
import app.main.module.vip.account.VerifyHolder;
import app.main.module.vip.remote.SelectableAdapter;
import trade.cleanup.matrices.paidguide.api.VipOrder;

/** Creates VIP orders on the backend (blocking call; run it off the main thread). */
public final class OrderRepository {
    private OrderRepository() {
    }

    /**
     * Places an order for the goods and answers the pay string the payer needs, or null when the
     * backend gave none. autoRenew marks a renewal (bind) order, activityId the bound goods.
     */
    public static String requestData(String goodsId, String payType, boolean autoRenew, String activityId) {
        int type;
        try {
            type = Integer.parseInt(payType);
        } catch (NumberFormatException e) {
            type = 0;
        }
        VipOrder order = new VipOrder("", "", type, System.currentTimeMillis(), 0L, 0L, "",
                VerifyHolder.INSTANCE.getUserId(), activityId);
        IoUtils3 answer = SelectableAdapter.INSTANCE.sendOrder(order, goodsId, payType, activityId, autoRenew ? 1 : 0, "");
        return answer == null ? null : answer.tag;
    }
}
