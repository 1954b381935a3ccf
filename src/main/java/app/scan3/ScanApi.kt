/*
 * Routes scan requests for each ScanType to a per-type target in listenerMap, passing its own
 * fileScanListener so found items, progress and completion come back and are forwarded to the
 * caller's listener kept in listeners. Duplicate-file, deep-clean, APK and big-file scans are kept
 * mutually exclusive: a request made while another of them runs is parked in pending, and each
 * finished scan releases one parked request. Deletion goes through select, which runs on an IO
 * coroutine and hands a new ticket to the shared DeleteEngine.
 */
package app.scan3

import android.os.Bundle
import android.util.ArrayMap
import app.cleaner.DeleteCallback
import app.core.task.DeleteEngine
import app.providers.FileScanListener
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
        // Forwards to the listener registered for that type; events for a type with no listener
        // are dropped.
        override fun onItemFound(scanType: ScanType, scanPath: String, size: Long, bundle: Bundle?) {
            listeners[scanType]?.onItemFound(scanType, scanPath, size, bundle)
        }

        override fun onItemProgress(scanType: ScanType, id: Int, item: CacheItem?) {
            listeners[scanType]?.onItemProgress(scanType, id, item)
        }

        // Reaches the caller only if its listener also implements FileScanListener.
        override fun onScanFinished(scanType: ScanType, arrangerHolder: ArrayList<CacheItem>?, success: Boolean) {
            (listeners[scanType] as? FileScanListener)?.onScanFinished(scanType, arrangerHolder, success)
            // Start the next scan that was waiting in pending.
            pending.entries.iterator().run {
                // The break releases at most one parked request per finished scan, and the map's
                // iteration order, not request time, picks which one.
                while (hasNext()) {
                    val nextScan = next()
                    // Removed before addListener, so if the request is parked again its fresh
                    // entry stays in pending.
                    remove()
                    // When the finished scan was one of the exclusive types, the waiting scan starts
                    // directly; otherwise the other exclusive types are checked again.
                    val finishedExclusive = scanType == ScanType.DUPLICATE_FILE || scanType == ScanType.DEEP_CLEAN ||
                        scanType == ScanType.APK || scanType == ScanType.BIG_FILE
                    // Example: BIG_FILE finishes with DUPLICATE_FILE parked, so skip is true and
                    // it starts without checks; after any other type finishes, the request is
                    // checked again and may return to pending.
                    addListener(nextScan.key, nextScan.value, finishedExclusive)
                    break
                }
            }
        }

        override fun onScanFinish(scanType: ScanType, arrangerHolder: ArrangerHolder, success: Boolean) {
            super.onScanFinish(scanType, arrangerHolder, success)
        }

        override fun onScanProgress(scanType: ScanType, progress: Int) {
            listeners[scanType]?.onScanProgress(scanType, progress)
        }

        override fun onError(error: CleanError) = super.onError(error)

    }

    /**
     * Holds one listener per type, so a later start for the same type replaces the earlier one.
     */
    var listeners: ConcurrentHashMap<ScanType, ScanListener> = ConcurrentHashMap()

    /**
     * Keyed by type, so a second parked request of the same type replaces the first.
     */
    val pending: ConcurrentHashMap<ScanType, ScanListener> = ConcurrentHashMap()

    var ticket: RequestTicket? = null

    override fun isRunning(scanType: ScanType): Boolean = isScanning(scanType)

    fun isScanning(scanType: ScanType): Boolean {
        // Returns false when no target exists for the type.
        return listenerMap[scanType]?.isRunning(scanType) ?: false
    }

    fun addListener(scanType: ScanType, listener: ScanListener, skip: Boolean) {
        // Passing true bypasses the exclusivity check; only the finish handler does so.
        if (!skip) {
            // These scan types run one at a time; a request made while another one runs waits in pending.
            val hasRunningScans = when (scanType) {
                // Example: starting DUPLICATE_FILE while APK runs parks it; types falling into
                // else always start at once.
                ScanType.DUPLICATE_FILE -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.BIG_FILE) || isScanning(ScanType.APK)
                ScanType.DEEP_CLEAN -> isScanning(ScanType.APK) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(ScanType.BIG_FILE)
                ScanType.APK -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(ScanType.BIG_FILE)
                ScanType.BIG_FILE -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(ScanType.APK)
                else -> false
            }
            if (hasRunningScans) {
                pending[scanType] = listener
                return
            }
        }
        listeners[scanType] = listener
        // The listener is stored before start so that events from the target find it.
        listenerMap[scanType]?.start(scanType, fileScanListener)
    }


    override fun unregister(listener: ScanListener) {
        // Removes only the first entry holding this listener; if it is registered for several
        // types, the others remain.
        for (entry in listeners.entries) {
            if (entry.value != listener) continue
            listeners.entries.remove(entry)
            return
        }

    }


    override fun start(scanType: ScanType, listener: ScanListener) = addListener(scanType, listener, false)

    override fun cancel(scanType: ScanType) {
        listenerMap[scanType]?.cancel(scanType)
    }

    /**
     * Built on first access from scanTargets().
     */
    val listenerMap: ArrayMap<ScanType, ScanCallback> by lazy { scanTargets() as ArrayMap<ScanType, ScanCallback> }

    override fun select(scanItems: ArrayList<CleanItem>?, callback: CleanCallback) {
        ScopeHolder.scope.launch(Dispatchers.IO) {

            ticket?.let { oldTicket ->
                oldTicket.id
            }

            // Flags the engine as cancelled before the new ticket is run.
            deleteEngine.cancelled = true

             // The callback must be a DeleteCallback, otherwise the cast throws inside the
             // coroutine.
             ticket = RequestTicket(scanItems, callback as DeleteCallback)
             deleteEngine.exec(ticket!!)
        }
    }

}
