package trade.cleanup.matrices.paidguide.ui

import android.app.Activity
import android.content.Context
import app.core.device.SdkBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ext.common.widget.util.ToastUtils
import app.core.base.resources.AppSession
import app.core.base.resources.ResIdsE
import trade.cleanup.matrices.paidguide.data.OrderRepository
import app.alipay.util.AlipayPayer
import app.alipay.util.TrackInfo
import app.alipay.util.AttributionNotifier
import app.net.info.NetworkUtils as NetworkUtil

suspend fun Context.buy(viewModel: VipViewModel, vipType: Int, productId: String, vipLevel: Boolean, entry: String?) {
    try {
        if (NetworkUtil.isConnected(this)) {
            viewModel.setLoadState(0)
            val data = withContext(Dispatchers.IO){
                OrderRepository.requestData(productId, vipType.toString(),vipLevel,entry ?: "")
            }
            if (data.isNullOrEmpty()) {
                val message = getString(ResIdsE.loadFailed)
                ToastUtils.show(this@buy, message)
                viewModel.payResult.value = true
                return
            }
            // vipType 43 is handed to the Tracker instead of the payer
            if (vipType == 43) {
                AttributionNotifier.INSTANCE.notifyAttribution(this,
                    TrackInfo(
                        AppSession.getSessionId(),
                        AppSession.getUserId(),
                        AppSession.getDeviceId(),
                        data
                    ),
                    PromptCallback(this, viewModel)
                )
                return
            }
            // paying needs an Activity; any other context ends the flow
            val activity = this as? Activity
            if (activity == null) {
                viewModel.payResult.value = true
                return
            }
            AlipayPayer.INSTANCE.payAsync(activity,data,RetryRequestAction(viewModel), { r ->
                viewModel.changeLabel.value = r
            }) {
            }
        }else{
            val message =getString(ResIdsE.networkError)
            ToastUtils.show(this,message)
        }
    } catch (e: Exception) {
        val message = SdkBridge.getContext().getString(ResIdsE.loadFailed)
        ToastUtils.show(this,message)
    }
}
