/*
 * Suspends while the member repository checks rights, then returns its result unchanged.
 */
package app.alipay.util

import trade.cleanup.matrices.paidguide.data.VipRepository as MemberRepository
import trade.cleanup.matrices.paidguide.data.VipRights as RightsInfo

suspend fun checkRightsSuspendLambda(): RightsInfo {
    return MemberRepository.checkRights()
}
