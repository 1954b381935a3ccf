/*
 * Serves a scan of the jp.naver.line.android package in the same way as the other engine, under
 * key 128. A non-empty cached result goes straight to the caller on an IO coroutine. Otherwise the
 * shared client scans through a proxy, and stop cancels that same client.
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

/**
 * LINE 扫描引擎：优先使用 SDCARD 缓存；无缓存时执行扫描。
 */
object LineScanEngine : ScanEngine {
    @JvmField
    val client: ScanClient = ScanClient(false)

    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
        // The proxy forwards every scan-progress and cache result to the caller's callback
        // unchanged. The cache-hit path below calls the callback directly instead.
        val proxy: ScanCallbacks = object : ScanCallbacks() {
            override fun onScanResult(
                scanType: ScanType,
                internalScanType: InternalScanType,
                progress: Int,
                scanPath: String,
                cpu: Long,
                bundle: Bundle?
            ) {
                callback.onScanResult(scanType, internalScanType, progress, scanPath, cpu, bundle)
            }

            override fun onCacheResult(
                scanType: ScanType,
                internalScanType: InternalScanType,
                cache: TypedScanResult?,
                bundle: Bundle?
            ) {
                callback.onCacheResult(scanType, internalScanType, cache, bundle)
            }
        }

        // 先尝试缓存
        val cached = ScanResultCache.INSTANCE.get(128)
        // A null result or one with no items falls through to a fresh scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // The callback runs later on an IO thread, after execScan has already returned.
            ScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onCacheResult(scanType, InternalScanType.SDCARD_CACHE, cached, CacheBundles.bundle(true))
            }
            return
        }
        // A missing context ends the call silently, with no callback.
        val app = ScanSdk.getContext() ?: return
        client.scan(app, "jp.naver.line.android", scanType, proxy, 128)
    }

    /**
     * scanType is ignored, and any scan in progress on the shared client is cancelled.
     */
    override fun stop(scanType: ScanType) {
        client.cancel()
    }
}
