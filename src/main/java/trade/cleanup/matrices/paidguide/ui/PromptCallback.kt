/*
 * Reacts to a payment outcome: on success it shows a toast built from two string resources, and in
 * both outcomes it posts true to the view model's rightsLiveData.
 */
package trade.cleanup.matrices.paidguide.ui

import android.content.Context
import app.core.device.SdkBridge
import app.ext.common.widget.util.ToastUtils
import app.core.base.resources.ResIdsE
import app.alipay.util.PayCallback

internal class PromptCallback(
    private val context: Context,
    private val viewModel: VipViewModel
) : PayCallback {
    override fun onSuccess() {
        val txt = String.format(
            SdkBridge.getContext().getString(ResIdsE.message),
            SdkBridge.getContext().getString(ResIdsE.amount)
        )
        ToastUtils.showToast(context, txt)
        // postValue lets this callback run off the main thread.
        viewModel.rightsLiveData.postValue(true)
    }

    override fun onFailure() {
        viewModel.rightsLiveData.postValue(true)
    }
}
