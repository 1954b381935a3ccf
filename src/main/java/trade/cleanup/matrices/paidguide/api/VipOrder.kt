package trade.cleanup.matrices.paidguide.api

/** One VIP order as the order API returns it (see app.main.module.vip.remote.SelectableAdapter.parseVipOrder). */
data class VipOrder(
    val orderId: String,
    val status: String,
    val payType: Int,
    val createTime: Long,
    val goodsId: Long,
    val amount: Long,
    val data: String,
    val userId: String,
    val channelId: String
)
