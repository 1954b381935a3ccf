/*
 * Marks the member state active, then sends the adapter's handler a select-mode message carrying
 * the selected-positions value.
 */
package app.alipay.util

import android.os.Message
import app.alipay.state.MemberState

class ScheduleMessageAction (
    private val adapter: SelectableAdapter
) : () -> Unit {
    override operator fun invoke() {
        MemberState.setActive(true)
        val msg = Message.obtain()
        msg.arg1 = adapter.selectModeMessage
        msg.arg2 = adapter.selectedPositions
        adapter.handler.sendMessage(msg)
    }
}
