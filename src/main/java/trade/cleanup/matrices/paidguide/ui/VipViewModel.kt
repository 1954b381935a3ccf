/*
 * Holds the state of a VIP purchase screen: coroutines on a main-thread scope load goods and
 * rights through the loader functions, and purchase pays through AlipayPayer before rechecking
 * rights. Failed rights checks reschedule themselves through RetryHandler on the main looper,
 * sharing retryCount with checkRights until the handler hands over to SelectableAdapter's
 * retry-failed UI. Results reach observers through the LiveData fields, and onCleared cancels the
 * scope and drops queued handler messages so no coroutine or tick outlives the model.
 */
package trade.cleanup.matrices.paidguide.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONException
import org.json.JSONObject
import app.launch.util.DeviceInfo
import trade.cleanup.matrices.paidguide.widget.SelectableAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.VipGoods
import app.alipay.util.AlipayPayer
import app.alipay.util.PayResult

class VipViewModel : ViewModel() {

    val rightsLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData(false)

    /**
     * Counts handled retry ticks; it is reset only when a check grants rights, and it scales the
     * next retry delay.
     */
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
                // Worked delays: failed checks at counts 0 through 6 wait 2, 4, ... 14 seconds,
                // and the tick arriving with count 6 shows the retry-failed UI instead of checking
                // again.
                if (retryCount > 5) {
                    showRetryFailed()
                } else {
                    retryCount += 1
                    checkRights()
                }
            }
        }
    }

    /**
     * Bound to the main looper, so handleMessage and the checkRights it calls run on the main
     * thread.
     */
    private val handler: Handler = RetryHandler(Looper.getMainLooper())

    // State the purchase screen observes.
    val goodsLiveData = MutableLiveData<List<VipGoods>>()
    val pennyLiveData = MutableLiveData<Boolean>()
    val canBuy = MutableLiveData<Boolean>()
    @get:JvmName("getRetryCount")
    val retryMessage = MutableLiveData<String>()
    val paymentLiveData = MutableLiveData<Boolean>()
    val payResult = MutableLiveData<Boolean>()
    val changeLabel = MutableLiveData<String>()
    var goods: VipGoods? = null
    var selected: VipGoods? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; Main lets the coroutines
     * set LiveData values directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setLoadState(state: Int) {
        // State 0 shows loading; any other value hides it.
        showLoading(state == 0)
    }

    /**
     * Returns false while nothing is selected, since the null goodsId never equals the argument.
     */
    fun isSelected(goodsId: String): Boolean = selected?.goodsId == goodsId

    /** Loads the goods of the first group from the VIP backend. */
    fun loadGoods() {
        scope.launch {
            try {
                // Only the first group's goods are used; with no group the list is empty, so goods
                // and selected become null and canBuy false.
                val list = withContext(Dispatchers.IO) { GoodsListLoader() }.firstOrNull()?.goods ?: emptyList()
                goods = list.firstOrNull()
                selected = goods
                goodsLiveData.value = list
                canBuy.value = list.isNotEmpty()
            } catch (e: Exception) {
                // On failure, goods and selected keep their earlier values.
                canBuy.value = false
                retryMessage.value = e.message ?: ""
            }
        }
    }

    /**
     * Asks the backend for the user's rights. Granted rights are published; otherwise a retry tick
     * is scheduled with a growing delay, until the handler gives up after 5 retries.
     */
    fun checkRights() {
        scope.launch {
            val vip = try {
                // Any exception counts as not VIP, so a failed request also schedules a retry.
                withContext(Dispatchers.IO) { CheckRightsLoader() }.isVip()
            } catch (e: Exception) {
                false
            }
            if (vip) {
                retryCount = 0
                rightsLiveData.value = true
            } else {
                val msg = Message.obtain()
                msg.arg1 = 2000
                // The delay grows with retryCount: 2000 ms at count 0, 4000 ms at count 1.
                handler.sendMessageDelayed(msg, (retryCount + 1) * 2000L)
            }
        }
    }

    /**
     * Pays for the goods through Alipay's PayTask; the payment result is published and the rights are
     * re-checked with the backend (only the backend's rights answer grants VIP).
     */
    fun purchase(activity: Activity, payType: Int, goodsId: String) {
        scope.launch {
            val orderInfo = "goods_id=$goodsId&pay_type=$payType"
            // The pay call runs on IO, and PayResult parses its raw result.
            val result = withContext(Dispatchers.IO) { PayResult(AlipayPayer.pay(orderInfo, activity)) }
            // Only status "9000" counts as paid; any other status publishes its memo, or an empty
            // string.
            val paid = result.resultStatus == "9000"
            paymentLiveData.value = paid
            if (!paid) {
                retryMessage.value = result.memo ?: ""
            }
            // Rights are rechecked whether or not payment went through, continuing from the
            // current retryCount.
            checkRights()
        }
    }

    override fun onCleared() {
        // Removing queued messages stops pending ticks from calling checkRights on a cleared
        // model.
        scope.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    fun showLoading(isShowing: Boolean) {
        SelectableAdapter.showLoading(isShowing)
    }

    protected fun showRetryFailed() {
        SelectableAdapter.showLoading(false)
        SelectableAdapter.showRetryFailed({
            // The first lambda builds a JSONObject of device details; a JSONException only prints
            // its trace and the object is still returned.
            val result = JSONObject()
            try {
                DeviceInfo.addTo(result)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            result
        }) {
            // The second lambda shows loading, queues a 1000/2 message that hides it on a later
            // handler turn, and posts true to loadingLiveData.
            SelectableAdapter.showLoading(true)
            val msg = Message.obtain()
            msg.arg1 = 1000
            msg.arg2 = 2
            handler.sendMessage(msg)
            loadingLiveData.postValue(true)
        }
    }
}
