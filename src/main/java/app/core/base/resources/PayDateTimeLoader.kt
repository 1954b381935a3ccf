/*
 * Fetches the pay date on the IO dispatcher, stores its end deduct time and hands that time to the
 * callback.
 */
package app.core.base.resources

import app.alipay.util.EventPrefs
import app.core.base.resources.pay.PayDateSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.TryCyclePayDate

class PayDateTimeLoader {
    suspend fun loadPayDateTime(onResult: (Long) -> Unit) {
        try {
            val result: TryCyclePayDate? = withContext(Dispatchers.IO) {
                PayDateSource.fetchPayDate()
            }
            // No pay date means no end deduct time
            val time = result?.endDeductTime ?: 0L
            // The value is saved before onResult runs, so a null result both stores and reports 0.
            EventPrefs.saveEndDeductTime(time)
            onResult(time)
        } catch (e: Exception) {
            // If fetching, saving or the callback throws an Exception, it is only printed, and
            // onResult may never run.
            e.printStackTrace()
        }
    }
}
