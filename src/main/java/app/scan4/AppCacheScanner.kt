/*
 * Reports cache scan results for one fixed package, replaying cached results when there are any.
 * execScan returns a non-empty cache hit under id 131 on the IO dispatcher without scanning.
 * Otherwise it hands the shared client a callback wrapper that forwards both kinds of result, and
 * stop cancels that client.
 */
package app.scan4

import android.os.Bundle
import app.cache.scan.SelectableAdapter as ScanClient
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scan.cache.ScanSdk
import app.alias.item.CacheBundles
import app.clean.scan.ScanType

object AppCacheScanner : ScanEngine {

    /**
     * Every execScan and stop call uses this one client, so stop cancels whichever scan it
     * started.
     */
    private val client = ScanClient(false)

    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
        val wrapped = object : ScanCallbacks() {
            override fun onScanResult(s: ScanType, internalType: InternalScanType, count: Int, path: String, size: Long, extra: Bundle?) {
                callback.onScanResult(s, internalType, count, path, size, extra)
            }
            override fun onTypedResult(s: ScanType, internalType: InternalScanType, result: TypedScanResult?, extra: Bundle?) {
                callback.onTypedResult(s, internalType, result, extra)
            }
        }

        // Report results already cached for this scan id instead of scanning again
        val cached = ScanResultCache.INSTANCE.get(131)
        // A null or empty entry falls through to a fresh scan.
        if (cached != null && cached.items.isNotEmpty()) {
            ScopeHolder.scope.launch(Dispatchers.IO) {
                callback.onTypedResult(scanType, InternalScanType.SDCARD_CACHE, cached, CacheBundles.bundle(true))
            }
            return
        }
        // With no context the method returns and the callback is never called.
        val ctx = ScanSdk.getContext() ?: return
        client.scan(ctx, "com.viber.voip", scanType, wrapped, 131)
    }

    override fun stop(scanType: ScanType) {
        client.cancel()
    }
}
