/*
 * Serves a media scan for two app packages, answering from ScanResultCache under key 132 when that
 * entry holds any items, and otherwise scanning both packages through scanClient. A cache hit is
 * reported as one onComplete tagged SDCARD_CACHE with CacheBundles.bundle(true), launched on an IO
 * coroutine, and execScan returns without scanning. On a miss, scan events pass through a wrapper
 * callback that forwards onResult and onComplete unchanged to the caller. stop ignores its
 * scanType and always goes to the one shared scanClient.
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
 * TikTok媒体扫描引擎：
 * 1. 先查缓存，有缓存项则在IO线程回调给上层，然后return
 * 2. 缓存没有，启动扫描，结果经包装回调转发给上层
 */
object TiktokScanEngine : ScanEngine {
    /**
     * One client lives in this singleton, so every execScan and stop call uses the same instance.
     */
    private val scanClient = ScanClient(false)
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
        val cached = ScanResultCache.INSTANCE.get(132)
        // A cached entry with zero items counts as a miss, so a fresh scan runs rather than
        // reporting an empty result.
        if (cached != null && cached.items.isNotEmpty()) {
            // 有缓存项，用IO线程回调
            ScopeHolder.get().launch(Dispatchers.IO) {
                // The launch makes this callback asynchronous, so it can arrive after execScan has
                // already returned.
                callback.onComplete(scanType, InternalScanType.SDCARD_CACHE, cached, CacheBundles.bundle(true))
            }
            return
        }
        // ── 缓存模块结束 ──

        // ── 扫描模块 ──
        val context = ScanSdk.appContext() ?: return
        // 传数组，因为tiktok的packname里不止一个
        scanClient.scanPackages(context, arrayOf("com.ss.android.ugc.trill", "com.zhiliaoapp.musically"),scanType, cacheCallback, 132)
    }
    override fun stop(scanType: ScanType) {
        scanClient.stop()
    }

}
