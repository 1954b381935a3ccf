/*
 * Runs a full scan by sending one request to several engines, all of which report into a single
 * DelayedScanListener that wraps the caller's callbacks. If eight cached results are all present
 * and current, it replays them instead of running the primary engine. It starts the five listed
 * engines together and starts the secondary engine only after the tertiary engine completes.
 * Cancelling sets a shared stop flag, which that chain reads, and forwards cancel to every engine.
 */
package app.scan4

import android.os.Bundle
import android.os.SystemClock
import app.scan.cache.ScanSdk
import app.alias.item.CacheBundles
import app.clean.scan.ScanType
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.providers.ServiceLocator
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DeepScanEngine : ScanEngine {

    @Volatile
    var latch = CountDownLatch(1)
    /**
     * Built once when the object is first used, so each scan and cancel reaches the same engine
     * instances.
     */
    val listeners = arrayListOf<ScanEngine>(
        ServiceLocator.fileEngine(),
        ServiceLocator.mediaEngine(),
        ServiceLocator.systemEngine(),
        ServiceLocator.cacheEngine(),
        ServiceLocator.extraEngine()
    )

    var startTime = 0L
    /**
     * Each scan resets this flag and cancel sets it; it is read only when the tertiary engine
     * completes.
     */
    var isStopped = false

    override fun scan(scanType: ScanType, callback: ScanCallbacks) {
        latch = CountDownLatch(1)
        // Every engine reports through this one wrapper, so the caller sees a single stream of
        // items and completions.
        val listener = DelayedScanListener(callback)
        isStopped = false
        // check they are all present
        var stale = false
        val bigCache = ScanResultCache.INSTANCE.get(103)
        var fileCache = ScanResultCache.INSTANCE.get(125);
        var mediaCache = ScanResultCache.INSTANCE.get(126);
        var cacheCache = ScanResultCache.INSTANCE.get(101);
        var systemCache = ScanResultCache.INSTANCE.get(110);
        var garbageCache = ScanResultCache.INSTANCE.get(119);
        var junkCache = ScanResultCache.INSTANCE.get(127);
        var simpleCache = ScanResultCache.INSTANCE.get(105);
        // If any of the eight lookups returns null, this is false and the cache path is skipped.
        val haveCaches = bigCache != null &&
                fileCache != null &&
                mediaCache != null &&
                cacheCache != null &&
                systemCache != null &&
                garbageCache != null &&
                junkCache != null &&
                simpleCache != null
        // For example, if this level is 5 and any one cache limit is 4, the results count as stale
        // and the primary engine runs.
        val apiVersion = ScanSdk.scanConfig.scanFileLevel
        // cached results are only reused if every one of them covers the current SDK version
        if (!haveCaches ||
            apiVersion > bigCache.limit ||
            apiVersion > fileCache.limit ||
            apiVersion > mediaCache.limit ||
            apiVersion > cacheCache.limit ||
            apiVersion > systemCache.limit ||
            apiVersion > garbageCache.limit ||
            apiVersion > junkCache.limit ||
            apiVersion > simpleCache.limit) {
            stale = true
        }

        if (!stale && haveCaches) {
            // A fresh cache produces a FULL_SCAN completion with a null result and the bundle from
            // CacheBundles.bundle(true), delivered asynchronously on the IO dispatcher.
            ScopeHolder.scope().launch(Dispatchers.IO) {
                listener.onComplete(
                    scanType, InternalScanType.FULL_SCAN,
                    null, CacheBundles.bundle(true)
                )
            }
        } else {
            ServiceLocator.primaryEngine().scan(scanType, listener)
        }

        startTime = SystemClock.elapsedRealtime()

        // Each engine is started in turn on the calling thread, and all of them share the same
        // listener.
        for(engine in listeners) {
            engine.scan(scanType, listener)
        }

        // the secondary engine is started once the tertiary engine has completed

        ServiceLocator.tertiaryEngine().scan(scanType, object : ScanCallbacks() {
            override fun onItem(
                scanType: ScanType,
                internalScanType: InternalScanType,
                bucketId: Int,
                scanPath: String,
                value: Long,
                context: Bundle?
            ) {
                listener.onItem(scanType, internalScanType, bucketId, scanPath, value, context)
            }

            override fun onComplete(
                scanType: ScanType,
                internalScanType: InternalScanType,
                result: TypedScanResult?,
                context: Bundle?
            ) {
                // The tertiary completion is passed on before deciding whether the secondary
                // engine runs.
                listener.onComplete(scanType, internalScanType, result, context)
                if (!isStopped) {
                    ServiceLocator.secondaryEngine().scan(scanType, listener)
                } else {
                    // After a cancel, the listener still receives a SYSTEM_GARBAGE completion: the
                    // cached result if it has items, otherwise an empty result with no context
                    // bundle.
                    val systemGarbage = ScanResultCache.INSTANCE.get(123)
                    if (systemGarbage != null && systemGarbage.items.isNotEmpty()) {
                        listener.onComplete(scanType, InternalScanType.SYSTEM_GARBAGE, systemGarbage, CacheBundles.bundle(true))
                    } else {
                        listener.onComplete(scanType, InternalScanType.SYSTEM_GARBAGE, TypedScanResult(123), null)
                    }
                }
            }
        })
    }

    override fun cancel(scanType: ScanType) {
        // The flag is set before the engines are cancelled, so a tertiary completion that arrives
        // during this loop does not start the secondary engine.
        isStopped = true
        for (listener in listeners) {
            listener.cancel(scanType)
        }
        ServiceLocator.primaryEngine().cancel(scanType)
        ServiceLocator.secondaryEngine().cancel(scanType)
        ServiceLocator.tertiaryEngine().cancel(scanType)
    }
}
