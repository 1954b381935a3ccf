/*
 * Scans the YouTube app's data through one shared ScanClient, first answering from a non-empty
 * result cached under key 136 on an IO coroutine. Otherwise the caller's callbacks reach the
 * client through a wrapper, and stop cancels that client.
 */
package app.scan4

import android.os.Bundle
import app.alias.item.CacheBundles
import app.cache.scan.SelectableAdapter as ScanClient
import app.clean.scan.ScanType
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.scan.cache.ScanSdk
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object YoutubeScanEngine : ScanEngine {
    @JvmField
    val client = ScanClient(false)

    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
        // The wrapper passes item and completion events through unchanged, so the caller sees
        // exactly what the client reports.
        val wrapped = object : ScanCallbacks() {
            override fun onItem(scanType: ScanType, internalScanType: InternalScanType, index: Int, scanPath: String, size: Long, extraBundle: Bundle?) {
                callback.onItem(scanType, internalScanType, index, scanPath, size, extraBundle)
            }
            override fun onComplete(scanType: ScanType, internalScanType: InternalScanType, result: TypedScanResult?, extraBundle: Bundle?) {
                callback.onComplete(scanType, internalScanType, result, extraBundle)
            }
        }
        val cached = ScanResultCache.INSTANCE.get(136)
        // An empty cached list counts as a miss and leads to a fresh scan, unlike the document
        // engine, which replays any non-null result.
        if (cached != null && cached.items.isNotEmpty()) {
            ScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onComplete(scanType, InternalScanType.SDCARD_CACHE, cached, CacheBundles.bundle(true))
            }
            return
        }

        // Without a context the method returns early and no callback is ever called.
        val context = ScanSdk.getContext() ?: return
        client.scan(context, "com.google.android.youtube", scanType, wrapped, 136)
    }

    override fun stop(scanType: ScanType) {
        // Cancels the single shared client, whatever scanType is passed.
        client.cancel()
    }
}
