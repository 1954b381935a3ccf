/*
 * Suspends while VipRepository fetches every goods group, returning the list unchanged.
 */
package trade.cleanup.matrices.paidguide.ui

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup
import trade.cleanup.matrices.paidguide.data.VipRepository

internal suspend fun GoodsListLoader(): List<VipGoodsGroup> {
    return VipRepository.getGoodsList()
}
