/*
 * Runs one shared system-cache scan behind the ScanEngine interface. start answers straight from
 * ScanResultCache when a usable entry exists. Otherwise it launches a SystemCacheScanJob on the IO
 * dispatcher with a wrapping callback. The job and cancel share one ScanState, so cancel acts
 * through that state's flag rather than on the coroutine itself.
 */
package app.scan6

import android.os.Bundle
import android.os.SystemClock
import app.alias.item.CacheBundles
import app.clean.scan.ScanType
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.scan.cache.ScanSdk
import app.scan4.ScanEngine
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import systemcache.scan.ScanState
import systemcache.scan.SystemCacheScanJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ScanManager : ScanEngine {
    override fun start(scanType: ScanType, callback: ScanCallbacks) {
        // Forwards to the caller's callback and clears the running flag on completion.
        val composite =
                object : ScanCallbacks() {
                    override fun onProgress(
                            scanType: ScanType,
                            internalScanType: InternalScanType,
                            index: Int,
                            scanPath: String,
                            elapsed: Long,
                            bundle: Bundle?,
                    ) {
                        callback.onProgress(
                                scanType,
                                internalScanType,
                                index,
                                scanPath,
                                elapsed,
                                bundle,
                        )
                    }

                    override fun onComplete(
                            scanType: ScanType,
                            internalScanType: InternalScanType,
                            result: TypedScanResult?,
                            bundle: Bundle?,
                    ) {
                        running = false
                        callback.onComplete(scanType, internalScanType, result, bundle)
                    }
                }

        val existing = ScanResultCache.INSTANCE.get(109)
        // An entry only counts when its timestamp is positive, so an entry stamped 0 falls through
        // to a fresh scan.
        val hasCached = existing != null && existing.timestamp > 0
        SystemClock.elapsedRealtime()

        if (hasCached) {
            // A cache hit is answered on the caller's thread without touching state, so no job
            // starts and the cancelled flag is left as it was.
            callback.onComplete(
                scanType,
                InternalScanType.SYSTEM_CACHE,
                existing,
                CacheBundles.bundle(true),
            )
            return
        }
        // Without a context the method returns and the callback is never invoked.
        val context = ScanSdk.getContext() ?: return
        val activeJob = state.job
        // While an earlier job is still active, a second start returns without launching or
        // calling back. Only the first caller's wrapped callback hears from the running job.
        if (activeJob != null && activeJob.isActive) return
        // Cleared before launch so a cancel from an earlier run does not stop this one.
        state.cancelled.set(false)

        // The handle is kept so the active check above sees this job on the next call.
        state.job =
                ScopeHolder.scope.launch(Dispatchers.IO) {
                        SystemCacheScanJob(context, state, composite, scanType).scan()
                }
    }

    override fun cancel(scanType: ScanType) {
        // Only sets the shared flag, which every scan type uses, so scanType is not consulted.
        state.cancelled.set(true)
    }

    /**
     * Single ScanState shared by every start and cancel, holding the current job and the cancelled
     * flag.
     */
    private val state = ScanState()

    private var running = false
}
