/*
 * Serves a media scan for one app package, returning the entry stored under key 116 in
 * ScanResultCache when it holds any items, and otherwise scanning the package through scanClient.
 * A cache hit reaches the caller as a single onComplete on an IO coroutine, tagged SDCARD_CACHE
 * with CacheBundles.bundle(true). On a miss, a wrapper callback passes every onResult and
 * onComplete through unchanged. stop always goes to the one client this object holds.
 */
package app.scan4

import android.os.Bundle
import app.alias.item.CacheBundles
import app.clean.scan.ScanType
import app.cache.scan.SelectableAdapter as ScanClient
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.scan.cache.ScanSdk
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * WhatsApp媒体扫描引擎：
 * 1. 先查缓存，有缓存项则在IO线程回调给上层，然后return
 * 2. 缓存没有，启动扫描，结果经包装回调转发给上层
 */
object WhatsAppScanEngine : ScanEngine {
    private val scanClient = ScanClient( false)
    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
        // ── 缓存模块开始 ──
        val cacheCallback = object : ScanCallbacks() {
            override fun onResult(scanType: ScanType, internalScanType: InternalScanType, relationId: Int, scanPath: String, size: Long, extraBundle: Bundle?) {
                callback.onResult(scanType, internalScanType, relationId, scanPath, size, extraBundle)
            }
            override fun onComplete(scanType: ScanType, internalScanType: InternalScanType, completedResult: TypedScanResult?, extraBundle: Bundle?) {
                callback.onComplete(scanType, internalScanType, completedResult, extraBundle)
            }
        }
        val cached = ScanResultCache.INSTANCE.get(116)
        // Null or an empty item list both fall through to a real scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // 有缓存项，用IO线程回调
            ScopeHolder.get().launch(Dispatchers.IO) {
                callback.onComplete(scanType, InternalScanType.SDCARD_CACHE, cached, CacheBundles.bundle(true))
            }
            return
        }
        // ── 缓存模块结束 ──

        // ── 扫描模块 ──
        val context = ScanSdk.appContext() ?: return
        // The single-name scan form is used here; 116 matches the cache key read above.
        scanClient.scan(context, "com.whatsapp", scanType, cacheCallback, 116)
    }
    override fun stop(scanType: ScanType) {
        scanClient.stop()
    }

}
