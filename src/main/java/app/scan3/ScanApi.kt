package app.scan3

import android.os.Bundle
import android.util.ArrayMap
import app.cleaner.DeleteCallback
import app.core.task.DeleteEngine
import app.providers.FileScanListener
import app.scan5.attachListener
import app.scan5.reportFailure
import app.storage.ScopeHolder
import app.ticket.RequestTicket
import app.alias.item.CacheItem
import app.alias.item.CleanItem
import app.grouping.holder.ArrangerHolder
import app.clean.scan.CleanCallback
import app.clean.scan.CleanError
import app.clean.scan.ScanListener
import app.clean.scan.ScanType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanApi : ScanCallback {

    val deleteEngine = DeleteEngine()

    val fileScanListener = object : FileScanListener {
        override fun onFileFound(scanType: ScanType, scanPath: String, size: Long, bundle: Bundle?) {
            listeners[scanType]?.onFileFound(scanType, scanPath, size, bundle)
        }

        override fun onItemFound(scanType: ScanType, id: Int, item: CacheItem?) {
            listeners[scanType]?.onItemFound(scanType, id, item)
        }

        // Completion reaches the listener only when it also implements FileScanListener.
        override fun onScanFinished(scanType: ScanType, arrangerHolder: ArrayList<CacheItem>?, success: Boolean) {
            (listeners[scanType] as? FileScanListener)?.onScanFinished(scanType, arrangerHolder, success)
            // Start the next scan that was waiting in pending.
            pending.entries.iterator().run {
                // Only one pending scan starts per finished scan; the entry is removed before
                // starting, and ConcurrentHashMap gives no order, so which waiting type runs next
                // is arbitrary.
                while (hasNext()) {
                    val nextScan = next()
                    remove()
                    // Passing true starts the scan directly, without checking the other exclusive
                    // types again.
                    addListener(nextScan.key, nextScan.value, true)
                    break
                }
            }
        }

        override fun onArrangerReady(scanType: ScanType, arrangerHolder: ArrangerHolder, success: Boolean) {
            attachListener(this, scanType, arrangerHolder)
        }

        override fun onProgress(scanType: ScanType, progress: Int) {
            listeners[scanType]?.onProgress(scanType, progress)
        }

        override fun onError(error: CleanError) = reportFailure(this, error)

    }

    var listeners: ConcurrentHashMap<ScanType, ScanListener> = ConcurrentHashMap()

    val pending: ConcurrentHashMap<ScanType, ScanListener> = ConcurrentHashMap()

    var ticket: RequestTicket? = null

    override fun isScanning(scanType: ScanType): Boolean {
        // False when no callback is registered for the type.
        return listenerMap[scanType]?.isScanning(scanType) ?: false
    }

    fun addListener(scanType: ScanType, listener: ScanListener, skip: Boolean) {
        if (!skip) {
            // These scan types run one at a time; a request made while another one runs waits in pending.
            val hasRunningScans = when (scanType) {
                ScanType.DUPLICATE_FILE -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.BIG_FILE) || isScanning(ScanType.APK)
                ScanType.DEEP_CLEAN -> isScanning(ScanType.APK) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(ScanType.BIG_FILE)
                ScanType.APK -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(ScanType.BIG_FILE)
                ScanType.BIG_FILE -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(ScanType.APK)
                else -> false
            }
            if (hasRunningScans) {
                // Pending holds one listener per type, so a second waiting request for the same
                // type replaces the first.
                pending[scanType] = listener
                return
            }
        }
        // A new listener for a type replaces any earlier one, which then receives no further
        // events.
        listeners[scanType] = listener
        listenerMap[scanType]?.startScan(scanType, fileScanListener)
    }


    override fun removeListener(listener: ScanListener) {
        for (entry in listeners.entries) {
            if (entry.value != listener) continue
            // Only the first entry holding this listener is removed; other types it was registered
            // under keep it, and pending is not touched.
            listeners.entries.remove(entry)
            return
        }

    }


    override fun startScan(scanType: ScanType, listener: ScanListener) = addListener(scanType, listener, false)

    override fun stop(scanType: ScanType) {
        listenerMap[scanType]?.stop(scanType)
    }

    val listenerMap: ArrayMap<ScanType, ScanCallback> by lazy(ListenerMapFactory)

    override fun performCleanup(scanItems: ArrayList<CleanItem>?, callback: CleanCallback) {
        ScopeHolder.scope.launch(Dispatchers.IO) {

            ticket?.let { oldTicket ->
                oldTicket.id
            }

            deleteEngine.scanningState = true

             // The callback must be a DeleteCallback, or this cast throws inside the coroutine;
             // each cleanup replaces the previous ticket.
             ticket = RequestTicket(fileScanListener, callback as DeleteCallback)
             deleteEngine.delete(ticket!!)
        }
    }

}
