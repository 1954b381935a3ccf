/*
 * Payment callback that shows a formatted toast on success and ignores failure.
 */
package app.alipay.util

import app.core.base.resources.ResIdsE
import app.core.device.SdkBridge
import app.ext.common.widget.util.ToastUtils

class ErrorToastShower: PayCallback {
    override fun onFailure() {
        // 这里不做任何处理
    }

    override fun onSuccess() {
        val context = SdkBridge.getContext()
        val text = SdkBridge.getContext().getString(ResIdsE.title)
        // The title resource is a format pattern whose placeholder receives the name resource.
        val formattedText = String.format(text, SdkBridge.getContext().getString(ResIdsE.name))
        ToastUtils.showToast(context, formattedText)
    }
}
