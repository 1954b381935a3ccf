package trade.cleanup.matrices.paidguide.data

/** VIP rights as the server's verified answer states them: status 1 = member, until expireTime (ms). */
data class VipRights(val status: Int, val expireTime: Long) {
    fun isVip(now: Long = System.currentTimeMillis()): Boolean = status == 1 && expireTime > now
}
