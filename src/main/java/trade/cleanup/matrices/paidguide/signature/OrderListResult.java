package trade.cleanup.matrices.paidguide.signature;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipOrder;

/** One page of the orders list for the orders web page. */
public final class OrderListResult {
    public final List<VipOrder> orders;
    public final boolean hasMore;

    public OrderListResult(List<VipOrder> orders, boolean hasMore) {
        this.orders = orders;
        this.hasMore = hasMore;
    }

    public List<VipOrder> getOrders() {
        return orders;
    }
}
