package app.alipay.util

import android.app.Activity
import android.content.Context
import app.core.base.resources.AppSession
import app.core.base.resources.ResIdsE
import app.crypto.util.keys.signature.NetworkUtil
import app.ext.common.widget.util.ToastUtils
import app.core.base.resources.api.MemberApi
import IoUtils.util.Metrics.SdkBridge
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
            MemberApi.buy(productId, payType.toString(), autoRenew, activityId ?: "")
        }
        if (orderInfo != null && orderInfo.isNotEmpty()) {
            if (payType == 43) {
                val userId = AppSession.getUserId()
                val sessionId = AppSession.getSessionId()
                val deviceId = AppSession.getDeviceId()
                val info = TrackInfo(userId, sessionId, deviceId, orderInfo)
                Tracker.track(context, info, ErrorToastShower())
                return
            }
            val activity = context as? Activity ?: return
            AlipayPayer.pay(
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
    } catch (e: Exception) {
        val errorMessage = SdkBridge.getContext2().getString(ResIdsE.buy_error)
        ToastUtils.show(context, errorMessage)
    }
}
