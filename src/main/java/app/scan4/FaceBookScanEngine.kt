/*
 * Serves a scan of the com.facebook.katana package from a stored result when one exists, otherwise
 * by a fresh scan. execScan looks up key 117 in ScanResultCache. A non-empty hit is delivered on
 * an IO coroutine and ends the call. On a miss, the shared client scans and reports through a
 * forwarding callback, and stop cancels that same client.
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
 * Facebook 扫描引擎：优先使用 SDCARD 缓存；无缓存则执行扫描。
 */
object FaceBookScanEngine : ScanEngine {
    /**
     * The object holds a single client, so stop cancels whatever scan execScan last started,
     * whatever scanType is passed.
     */
    @JvmField
    val client: ScanClient = ScanClient(false)

    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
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
        val cached = ScanResultCache.INSTANCE.get(117)
        // A cached result with an empty item list counts as a miss, so a scan runs instead.
        if (cached != null && cached.items.isNotEmpty()) {
            // Delivery is asynchronous, so execScan returns before onCacheResult runs, and the
            // result is tagged SDCARD_CACHE with bundle(true).
            ScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onCacheResult(
                    scanType,
                    InternalScanType.SDCARD_CACHE,
                    cached,
                    CacheBundles.bundle(true)
                )
            }
            return
        }
        // With no context the call returns without invoking any callback, so the caller receives
        // nothing.
        val context = ScanSdk.getContext() ?: return
        // The key 117 matches the cache lookup above.
        client.scan(context, "com.facebook.katana", scanType, proxy, 117)
    }

    override fun stop(scanType: ScanType) {
        client.cancel()
    }
}
