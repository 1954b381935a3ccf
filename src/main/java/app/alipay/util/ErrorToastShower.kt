package app.alipay.util

import app.core.base.resources.ResIdsE
import app.core.device.SdkBridge
import app.ext.common.widget.util.ToastUtils

class ErrorToastShower: DeleteTask {
    /**
     * Cancel shows nothing; only success shows the toast.
     */
    override fun onCancel() {
        // 这里不做任何处理
    }

    override fun onSuccess() {
        val context = SdkBridge.getAppContext()
        val text = SdkBridge.getAppContext().getString(ResIdsE.title)
        // The title string is a format pattern whose placeholder takes the name string.
        val formattedText = String.format(text, SdkBridge.getAppContext().getString(ResIdsE.name))
        ToastUtils.showToast(context, formattedText)
    }
}
