package app.scan.cache

import app.clean.scan.ScanListener
import app.clean.scan.ScanType
import app.grouping.holder.ArrangerHolder
import app.scan.task.ScanProgressTracker

internal class ScanFinishJob(
    private val tracker: ScanProgressTracker,
    private val listener: ScanListener?,
    private val type: ScanType,
    private val arranger: ArrangerHolder,
    private val flag: Boolean
) {

    fun execute() {
        // The old queued progress message is dropped so that one final update at 100 is sent.
        tracker.progress = 100
        tracker.handler.removeMessages(tracker.msg.code())
        tracker.handler.sendEmptyMessage(tracker.msg.code())

        // Registered listeners are told before the job's own listener; null entries are skipped.
        ScanSdk.listeners(ScanSdk.state())?.forEach { item: ScanListener? ->
            item?.onScanFinished(
                type,
                arranger,
                flag
            )
        }

        listener?.onScanFinished(type, arranger, flag)

    }
}
