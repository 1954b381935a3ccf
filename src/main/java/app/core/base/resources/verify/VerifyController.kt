package app.core.base.resources.verify

import android.content.Context
import app.launch.util.DeviceInfo
import app.main.module.vip.account.VerifyHolder
import trade.cleanup.matrices.paidguide.data.VipRepository
import trade.cleanup.matrices.paidguide.data.VipRights

/**
 * The member state the VIP module answers with: the signed-in user and the rights last read from
 * a verified backend answer (DeviceInfo). Nothing here grants VIP.
 */
object VerifyController {
    /** Re-reads the signed-in user's rights from the backend, off the main thread. */
    @JvmStatic
    fun initialize(context: Context) {
        if (!VerifyHolder.INSTANCE.isLoggedIn) return
        Thread {
            try {
                VipRepository.checkRights()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    @JvmStatic
    fun isVip(): Boolean = VipRights(DeviceInfo.status, DeviceInfo.expireTime).isVip()

    @JvmStatic
    fun getUserId(): String = VerifyHolder.INSTANCE.userId ?: ""

    /** Had rights that have run out by [now] (0: the current time). */
    @JvmStatic
    fun isExpired(now: Long): Boolean {
        val time = if (now == 0L) System.currentTimeMillis() else now
        return DeviceInfo.status == 1 && DeviceInfo.expireTime in 1..time
    }
}
