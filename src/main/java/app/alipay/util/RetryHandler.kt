/*
 * Dispatches on arg1: select-mode messages switch the adapter's select mode based on arg2, and
 * retry-count messages either increment the counter or, once it is past 5, refetch the goods.
 */
package app.alipay.util

import android.os.Handler
import android.os.Looper
import android.os.Message

class RetryHandler(
    private val adapter: SelectableAdapter,
    looper: Looper
) :
    Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.arg1 == adapter.selectModeMessage) {
            val isEnable = msg.arg2 == adapter.selectModeOn
            if (isEnable) {
                adapter.setSelectMode(true)
            } else if (msg.arg2 == adapter.selectedPositions) {
                adapter.setSelectMode(false)
            }
        } else if (msg.arg1 == adapter.retryCountKey) {
            // The count is not reset here, so once it reaches 6 every later message refetches.
            if (adapter.retryCount > 5) {
                adapter.fetchGoodsList()
            } else {
                adapter.retryCount = adapter.retryCount + 1
            }
        }
    }
}
