package trade.cleanup.matrices.paidguide.widget

import androidx.lifecycle.MutableLiveData
import org.json.JSONObject

/**
 * Loading / retry state of the VIP screens: whether the loading view shows, and after the retries
 * ran out, the failure report (device info) and the action that retries.
 */
object SelectableAdapter {
    val loading = MutableLiveData(false)
    val retryFailed = MutableLiveData<RetryFailure?>()

    class RetryFailure(val report: JSONObject, val retry: () -> Unit)

    @JvmStatic
    fun showLoading(isShowing: Boolean) {
        loading.postValue(isShowing)
    }

    @JvmStatic
    fun showRetryFailed(report: () -> JSONObject, retry: () -> Unit) {
        retryFailed.postValue(RetryFailure(report(), retry))
    }
}
