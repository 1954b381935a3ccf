/*
 * Suspends while the member repository loads the goods groups, then returns that list as is.
 */
package app.alipay.util

import trade.cleanup.matrices.paidguide.data.VipRepository as MemberRepository
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup

suspend fun goodsListSuspendLambda(): List<VipGoodsGroup> {
    return MemberRepository.getGoodsList()
}
