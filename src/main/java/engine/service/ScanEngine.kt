package engine.service

import app.alias.item.CleanItem
import app.clean.scan.CleanCallback
import app.clean.scan.CleanError
import app.clean.scan.ScanListener
import app.clean.scan.ScanType
import app.clean.scan.SdkStatus
import app.providers.FileScanListener
import app.scan3.ScanCallback
import app.scan3.scanTargets

/**
 * The SDK's engine: hands each scan type to the controller registered for it in
 * app.scan3.ServiceRegistry (read through scanTargets), and a clean to the ALL controller.
 */
class ScanEngine : ScanService {

    private fun target(type: ScanType): ScanCallback? = scanTargets()[type] as? ScanCallback

    override fun isBusy(type: ScanType): Boolean = target(type)?.isRunning(type) ?: false

    override fun scan(type: ScanType, listener: FileScanListener) {
        val controller = target(type)
        if (controller == null) {
            // No controller for this type: the scan ends at once with an error and no groups.
            listener.onError(CleanError(type, SdkStatus.UNDEFINED.code, SdkStatus.UNDEFINED.desc))
            listener.onScanFinished(type, ArrayList(), false)
            return
        }
        controller.start(type, listener)
    }

    override fun clean(list: ArrayList<CleanItem>, callback: CleanCallback) {
        val controller = target(ScanType.ALL)
        if (controller == null) {
            callback.onResult(ArrayList(), 0L)
            return
        }
        controller.select(list, app.scan.cache.FileCleanCallback(callback))
    }

    override fun cancel(type: ScanType) {
        target(type)?.cancel(type)
    }

    override fun removeListener(listener: ScanListener?) {
        if (listener == null) return
        for (value in scanTargets().values) {
            (value as? ScanCallback)?.unregister(listener)
        }
    }
}
