/*
 * Runs document scans, either replaying a result cached under key 119 on an IO coroutine or
 * starting a named background thread, while stop only raises the shared cancelled flag.
 */
package app.scan4

import app.alias.item.CacheBundles
import app.clean.scan.ScanType
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.concurrent.thread

object DocumentScanEngine : ScanEngine {
    @JvmField
    var cancelled = false

    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
        // Reset before each scan so that a stop from an earlier run does not cancel this one.
        cancelled = false
        val cached = ScanResultCache.INSTANCE.get(119)
        if (cached == null) {
            // No cached result: run a fresh scan on a background thread
            thread(name = "scan-document", block = SelectableItem(callback, scanType))
        } else {
            ScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onComplete(scanType, InternalScanType.DOCUMENT, cached, CacheBundles.bundle(true))
            }
        }
    }

    override fun stop(scanType: ScanType) {
        // The scanType argument is not read, so any stop sets the flag for every scan type alike.
        cancelled = true
    }
}
