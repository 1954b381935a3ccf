/*
 * Chooses, for each request, between replaying a stored result and scanning the KakaoTalk package
 * live. A cache hit with items becomes one completion event, tagged SDCARD_CACHE and sent from an
 * IO coroutine, while a miss goes to the shared client, which reports through the wrapper. stop
 * cancels that same client.
 */
package app.scan4

import android.content.Context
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
 * KakaoTalk cache-scan engine.
 *
 * Serves a cached [TypedScanResult] immediately if one exists; otherwise it
 * scans the KakaoTalk package via [ScanClient], forwarding results through
 * [ScanCallbacks].
 */
object KakaoTalkScanEngine : ScanEngine {

    private val client = ScanClient(false)

    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
        // Wrap the caller's callback; every event is forwarded unchanged.
        val wrapped = object : ScanCallbacks() {
            override fun onScanResult(
                scanType: ScanType, internalScanType: InternalScanType, category: Int,
                scanPath: String, size: Long, bundle: android.os.Bundle?
            ) {
                callback.onScanResult(scanType, internalScanType, category, scanPath, size, bundle)
            }

            override fun onScanComplete(
                scanType: ScanType, internalScanType: InternalScanType,
                result: TypedScanResult?, bundle: android.os.Bundle?
            ) {
                callback.onScanComplete(scanType, internalScanType, result, bundle)
            }
        }

        // Fast path: serve the cached result
        val cached = ScanResultCache.INSTANCE.get(STORE_CATEGORY)
        // A cached result whose item list is empty counts as a miss and falls through to a live
        // scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // Because the completion is posted from a coroutine, execScan returns before the
            // callback fires, and the caller's callback is used directly rather than the wrapper.
            ScopeHolder.scope().launch(Dispatchers.IO) {
                callback.onScanComplete(
                    scanType, InternalScanType.SDCARD_CACHE, cached,
                    CacheBundles.bundle(true)
                )
            }
            return
        }

        // Without a context the request ends here and the callback is never called.
        val context: Context = ScanSdk.getContext() ?: return
        client.scan(context, PKG, scanType, wrapped, STORE_CATEGORY)
    }

    override fun stop(scanType: ScanType) {
        client.cancel()
    }

    private const val PKG = "com.kakao.talk"
    /**
     * This one value keys the cache lookup and is also handed to the scan, so the two stay tied to
     * the same stored category.
     */
    private const val STORE_CATEGORY = 129
}
