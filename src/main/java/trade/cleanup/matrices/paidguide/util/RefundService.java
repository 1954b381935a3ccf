package trade.cleanup.matrices.paidguide.util;

import app.launch.launch.billing.util.IoUtils3;
import app.main.module.vip.remote.SelectableAdapter;
import trade.cleanup.matrices.paidguide.api.VipOrder;
import trade.cleanup.matrices.paidguide.network.ApiResult;
import trade.cleanup.matrices.paidguide.repository.OrderRepository;
import trade.cleanup.matrices.paidguide.signature.OrderListResult;

/** Orders and refunds for the orders web page (blocking calls; run them off the main thread). */
public final class RefundService {
    /** Result of a refund request; payload says whether the server accepted it. */
    public static final class RefundResult {
        public final Boolean payload;

        public RefundResult(Boolean payload) {
            this.payload = payload;
        }

        public Boolean getPayload() {
            return payload;
        }
    }

    public static OrderListResult loadOrders(int page) {
        ApiResult<VipOrder> result = OrderRepository.getOrderList(page, 30);
        return new OrderListResult(result.getItems(), result.getHasMore());
    }

    /** Sends the refund request for an order (same shape as the API client's order request). */
    public static RefundResult refund(VipOrder order, String userSign, String userId, String same, int type, String reason) {
        IoUtils3 answer = SelectableAdapter.INSTANCE.sendOrder(order, userSign, userId, same, type, reason);
        return answer == null ? null : new RefundResult(answer.isEnabled());
    }
}
