/*
 * Scans the com.tencent.mm package for cache data through a client held by this object, or replays
 * a non-empty result cached under key 120. Item and finish events reach the caller through a
 * forwarding wrapper, while a cache hit sends only one finish event.
 */
package app.scan4

import android.os.Bundle
import app.cache.scan.SelectableAdapter as ScanClient
import app.clean.scan.ScanType
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.alias.item.CacheBundles
import app.scan.cache.ScanSdk
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WechatScanEngine : ScanEngine {
    private val client = ScanClient(false)

    override fun execScan(
        scanType: ScanType,
        callback: ScanCallbacks
    ) {
        // Passes each client event straight on to the caller's callbacks.
        val cb = object : ScanCallbacks() {
            override fun onScanItem(scanType: ScanType, internalScanType: InternalScanType, index: Int, scanPath: String, size: Long, bundle: Bundle?) {
                callback.onScanItem(scanType, internalScanType, index, scanPath, size, bundle)
            }
            override fun onScanFinished(scanType: ScanType, internalScanType: InternalScanType, result: TypedScanResult?, bundle: Bundle?) {
                callback.onScanFinished(scanType, internalScanType, result, bundle)
            }
        }

        // A non-empty cached result is delivered directly instead of scanning again.
        ScanResultCache.INSTANCE.get(120)?.takeIf { it.items.isNotEmpty() }?.let { cached ->
            ScopeHolder.scope().launch(Dispatchers.IO) {
                // Runs on an IO coroutine, so execScan has already returned when this finish event
                // arrives.
                callback.onScanFinished(scanType, InternalScanType.SDCARD_CACHE, cached, CacheBundles.bundle(true))
            }
            return
        }

        // If no app context is available, nothing is scanned and no callback fires.
        val ctx = ScanSdk.appContext() ?: return
        client.scan(ctx, "com.tencent.mm", scanType, cb, 120)
    }

    override fun stop(scanType: ScanType) {
        // The single client is stopped whatever scanType is passed.
        client.stop()
    }
}
