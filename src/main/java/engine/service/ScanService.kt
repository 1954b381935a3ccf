package engine.service

import app.alias.item.CleanItem
import app.clean.scan.CleanCallback
import app.clean.scan.ScanListener
import app.clean.scan.ScanType
import app.providers.FileScanListener

/** What the scan SDK asks of its engine: scan one type, clean a selection, cancel, forget a listener. */
interface ScanService {
    fun isBusy(type: ScanType): Boolean
    fun scan(type: ScanType, listener: FileScanListener)
    fun clean(list: ArrayList<CleanItem>, callback: CleanCallback)
    fun cancel(type: ScanType)
    fun removeListener(listener: ScanListener?)
}
