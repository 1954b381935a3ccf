/*
 * Implements a suspending function type, so an instance can be passed wherever a lambda taking a
 * CoroutineScope is expected.
 */
package trade.cleanup.matrices.paidguide.ui

import kotlinx.coroutines.CoroutineScope
import trade.cleanup.matrices.paidguide.api.VipOrder
import trade.cleanup.matrices.paidguide.network.ApiResult
import trade.cleanup.matrices.paidguide.repository.OrderRepository

// Loads one page of VIP orders (30 per page) for IapH5ViewModel.getOrderList.
internal class OrderListDataLambda(
    private val page: Int
) : suspend (CoroutineScope) -> ApiResult<VipOrder> {
    /**
     * Ignores the scope and returns the repository's result for the stored page unchanged.
     */
    override suspend fun invoke(p1: CoroutineScope): ApiResult<VipOrder> = OrderRepository.getOrderList(
            page,
            30,
    )
}
