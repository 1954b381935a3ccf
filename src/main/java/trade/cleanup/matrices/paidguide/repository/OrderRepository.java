/*
 * Fetches one page of the user's VIP orders from the backend and trims it to the requested size.
 */
package trade.cleanup.matrices.paidguide.repository;

import java.util.ArrayList;
import java.util.List;

import app.main.module.vip.net.Checks;
import app.main.module.vip.remote.SelectableAdapter;
import trade.cleanup.matrices.paidguide.api.VipOrder;
import trade.cleanup.matrices.paidguide.network.ApiResult;

/** Pages of the user's VIP orders. */
public final class OrderRepository {
    public static ApiResult<VipOrder> getOrderList(int page, int size) {
        Checks<VipOrder> checks = SelectableAdapter.INSTANCE.fetchOrders(0, page);
        List<VipOrder> items = checks.getItems();
        // Caps the copy at size: with 45 fetched and size 30, only the first 30 remain, while
        // hasMore still comes from the backend. A negative size makes subList throw.
        List<VipOrder> pageItems = new ArrayList<>(items.subList(0, Math.min(size, items.size())));
        return new ApiResult<>(pageItems, checks.getHasMore());
    }
}
