package trade.cleanup.matrices.paidguide.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONException
import org.json.JSONObject
import app.launch.util.DeviceInfo
import trade.cleanup.matrices.paidguide.widget.SelectableAdapter

class VipViewModel : ViewModel() {

    val rightsLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData(false)

    private var retryCount: Int = 0

    inner class RetryHandler(looper: Looper) : Handler(looper) {
        // arg1 1000: loading state (arg2 1 shows, 2 hides); arg1 2000: retry tick
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.arg1 == 1000) {
                when (msg.arg2) {
                    1 -> showLoading(true)
                    2 -> showLoading(false)
                    else -> {}
                }
            } else if (msg.arg1 == 2000) {
                if (retryCount > 5) {
                    showRetryFailed()
                } else {
                    retryCount += 1
                }
            }
        }
    }

    private val handler: Handler = RetryHandler(Looper.getMainLooper())

    fun showLoading(isShowing: Boolean) {
        SelectableAdapter.showLoading(isShowing)
    }

    protected fun showRetryFailed() {
        SelectableAdapter.showLoading(false)
        SelectableAdapter.showRetryFailed({
            val result = JSONObject()
            try {
                DeviceInfo.addTo(result)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            result
        }) {
            SelectableAdapter.showLoading(true)
            val msg = Message.obtain()
            msg.arg1 = 1000
            msg.arg2 = 2
            handler.sendMessage(msg)
            loadingLiveData.postValue(true)
        }
    }
}
