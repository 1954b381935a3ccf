/*
 * Finishes a scan by forcing tracker progress to 100 and re-sending this scan type's message on
 * its handler. It then hands the arranged data to each snapshot listener that is a
 * FileScanListener, and finally to the direct listener.
 */
package app.scan.cache

import app.clean.scan.ScanListener
import app.providers.FileScanListener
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
        tracker.progress = 100
        // Dropping pending messages with this what first leaves only the newly sent one to handle.
        tracker.handler.removeMessages(tracker.scanType.value)
        tracker.handler.sendEmptyMessage(tracker.scanType.value)

        ScanSdk.listenerSnapshot()?.forEach { item: ScanListener? ->
            (item as? FileScanListener)?.onScanFinished(
                type,
                arranger.arranger.data,
                flag
            )
        }

        (listener as? FileScanListener)?.onScanFinished(type, arranger.arranger.data, flag)

    }
}
