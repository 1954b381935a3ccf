package app.alipay.util

import app.auth.verify.MemberRepository
import app.auth.verify.RightsInfo

/**
 * Suspends until the repository returns the rights result; call from a coroutine.
 */
suspend fun checkRightsSuspendLambda(): RightsInfo {
    return MemberRepository.checkRights()
}
