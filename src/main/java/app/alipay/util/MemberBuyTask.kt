package app.alipay.util

import android.app.Activity
import android.content.Context
import app.core.base.resources.AppSession
import app.core.base.resources.ResIdsE
import app.net.info.NetworkUtils as NetworkUtil
import app.ext.common.widget.util.ToastUtils
import trade.cleanup.matrices.paidguide.data.OrderRepository as MemberApi
import app.alipay.util.VipPurchaseController as MemberHelper
import app.core.device.SdkBridge
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun memberBuyTask(
    context: Context,
    helper: MemberHelper,
    payType: Int,
    productId: String,
    autoRenew: Boolean,
    activityId: String?
) {
    try {
        if (!NetworkUtil.isConnected(context)) {
            val errorMessage = context.getString(ResIdsE.network_error)
            ToastUtils.show(context, errorMessage)
            return
        }
        helper.setLoading(0)
        val orderInfo = withContext(Dispatchers.IO) {
            MemberApi.requestData(productId, payType.toString(), autoRenew, activityId ?: "")
        }
        if (orderInfo != null && orderInfo.isNotEmpty()) {
            if (payType == 43) {
                val userId = AppSession.getUserId()
                val sessionId = AppSession.getSessionId()
                val deviceId = AppSession.getDeviceId()
                val info = TrackInfo(userId, sessionId, deviceId, orderInfo)
                AttributionNotifier.INSTANCE.notifyAttribution(context, info, ErrorToastShower())
                return
            }
            val activity = context as? Activity ?: return
            AlipayPayer.INSTANCE.payAsync(
                activity,
                orderInfo,
                PayListenerImpl(helper),
                {},
                {}
            )
        } else {
            val errorMessage = context.getString(ResIdsE.buy_error)
            ToastUtils.show(context, errorMessage)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val errorMessage = SdkBridge.getContext2().getString(ResIdsE.buy_error)
        ToastUtils.show(context, errorMessage)
    }
}

/** Run when Alipay reports the payment done: the member rights are re-checked with the backend. */
class PayListenerImpl(private val helper: MemberHelper) : () -> Unit {
    override fun invoke() {
        helper.checkRights(true)
    }
}
