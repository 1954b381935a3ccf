package engine.service

import app.alias.item.CleanItem
import app.clean.scan.CleanCallback
import app.clean.scan.CleanError
import app.clean.scan.ScanListener
import app.clean.scan.ScanType
import app.clean.scan.SdkStatus
import app.providers.FileScanListener
import app.scan.cache.CacheFactory
import app.scan3.ScanApi
import app.scan3.ScanCallback
import app.scan3.scanTargets

/**
 * The SDK's engine: app.scan3.ScanApi (built by CacheFactory) dispatches each scan type to the
 * controller registered for it in app.scan3.ServiceRegistry and deletes a selection.
 */
class ScanEngine : ScanService {

    private val api: ScanApi by lazy(CacheFactory)

    override fun isBusy(type: ScanType): Boolean = api.isRunning(type)

    override fun scan(type: ScanType, listener: FileScanListener) {
        if (scanTargets()[type] !is ScanCallback) {
            // No controller for this type: the scan ends at once with an error and no groups.
            listener.onError(CleanError(type, SdkStatus.UNDEFINED.code, SdkStatus.UNDEFINED.desc))
            listener.onScanFinished(type, ArrayList(), false)
            return
        }
        api.start(type, listener)
    }

    override fun clean(list: ArrayList<CleanItem>, callback: CleanCallback) {
        api.select(list, app.scan.cache.FileCleanCallback(callback))
    }

    override fun cancel(type: ScanType) = api.cancel(type)

    override fun removeListener(listener: ScanListener?) {
        if (listener != null) api.unregister(listener)
    }
}
