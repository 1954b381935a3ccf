/*
 * Answers each QQ scan request from the stored result when that result has items, and otherwise
 * scans the QQ package live. The stored path reports once, asynchronously, with SDCARD_CACHE as
 * its internal type. The live path runs on the single client held by the object and forwards
 * events through a per-call wrapper.
 */
package app.scan4

import android.content.Context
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
 * QQ cache-scan engine: serves a cached result when one exists, otherwise
 * scans the QQ package through [ScanClient].
 */
object QqScanEngine : ScanEngine {

    private val client = ScanClient(false)

    override fun execScan(scanType: ScanType, callback: ScanCallbacks) {
        // Each call builds a fresh wrapper that passes both kinds of event on to the caller's
        // callback with the arguments unchanged.
        val wrapped = object : ScanCallbacks() {
            override fun onScanResult(
                scanType: ScanType, internalScanType: InternalScanType, category: Int,
                scanPath: String, size: Long, bundle: Bundle?
            ) {
                callback.onScanResult(scanType, internalScanType, category, scanPath, size, bundle)
            }

            override fun onScanComplete(
                scanType: ScanType, internalScanType: InternalScanType,
                result: TypedScanResult?, bundle: Bundle?
            ) {
                callback.onScanComplete(scanType, internalScanType, result, bundle)
            }
        }
        // Fast path
        val cached = ScanResultCache.INSTANCE.get(STORE_CATEGORY)
        if (cached != null && cached.items.isNotEmpty()) {
            ScopeHolder.scope().launch(Dispatchers.IO) {
                // Only onScanComplete fires on this path, so no per-item onScanResult events are
                // sent for cached items.
                callback.onScanComplete(
                    scanType, InternalScanType.SDCARD_CACHE, cached,
                    CacheBundles.bundle(true)
                )
            }
            return
        }
        // A null context ends the request with no callback.
        val context: Context = ScanSdk.getContext() ?: return
        client.scan(context, PKG, scanType, wrapped, STORE_CATEGORY)
    }

    override fun stop(scanType: ScanType) {
        // The shared client is cancelled whatever scanType is passed.
        client.cancel()
    }

    private const val PKG = "com.tencent.mobileqq"
    private const val STORE_CATEGORY = 121
}
