/*
 * Suspends while VipRepository fetches the user's rights, returning them unchanged.
 */
package trade.cleanup.matrices.paidguide.ui

import trade.cleanup.matrices.paidguide.data.VipRepository
import trade.cleanup.matrices.paidguide.data.VipRights

internal suspend fun CheckRightsLoader(): VipRights {
    return VipRepository.checkRights()
}
