package app.scan4

import android.os.Bundle
import android.os.SystemClock
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.providers.ServiceLocator
import app.storage.ScopeHolder
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import app.scan.cache.ScanSdk
import app.alias.item.CacheBundles
import app.clean.scan.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FastScanEngine : ScanEngine {
    @JvmField
    val engines: ArrayList<ScanEngine> =
        arrayListOf(
            ServiceLocator.getEngine1(),
            ServiceLocator.getEngine2(),
            ServiceLocator.getEngine3(),
            ServiceLocator.getEngine4()
        )
    @JvmField
    var isStopped = false

    override fun scan(scanType: ScanType, callback: ScanCallbacks) {
        val forwarder = ScanForwarder(callback)
        // Clearing the flag keeps an earlier stop() from affecting this scan.
        isStopped = false
        val cacheMessage = ScanResultCache.get(103)
        val cacheFile = ScanResultCache.get(125)
        val cacheWX = ScanResultCache.get(126)
        val cacheVedio = ScanResultCache.get(124)
        val cacheImage = ScanResultCache.get(110)
        val cacheAudio = ScanResultCache.get(119)
        // All six cached results must be present before the level check is made.
        val hasAllCache =
            cacheMessage != null && cacheFile != null && cacheWX != null && cacheVedio != null && cacheImage != null && cacheAudio != null
        val st = ScanSdk.state().value()
        // Cached results are only used when every cache covers the current level
        val isPushOnly: Boolean
        if (hasAllCache) {
            // Reuse needs the current level at or below every cache's limit; with a level of 3 and
            // one limit of 2, the system engine runs again.
            isPushOnly = st <= cacheMessage!!.limit &&
                        st <= cacheFile!!.limit &&
                        st <= cacheWX!!.limit &&
                        st <= cacheVedio!!.limit &&
                        st <= cacheImage!!.limit &&
                        st <= cacheAudio!!.limit
        } else {
            isPushOnly = false
        }
        if (hasAllCache && isPushOnly) {
            // The system scan is skipped here, and its completion is reported as FULL_SCAN with no
            // result and the cached-bundle flag.
            ScopeHolder.scope().launch(Dispatchers.IO) {
                forwarder.onFinished(
                    scanType,
                    InternalScanType.FULL_SCAN,
                    null,
                    CacheBundles.bundle(true)
                )
            }
        } else {
            ServiceLocator.getSystemEngine().scan(scanType, forwarder)
        }
        // These engines run whether or not cached results were used.
        for (engine in engines) {
            engine.scan(scanType, forwarder)
        }
        ServiceLocator.getSdcardEngine().scan(scanType, object : ScanCallbacks() {
            override fun onFound(
                scanType: ScanType,
                internalScanType: InternalScanType,
                i: Int,
                scanPath: String,
                j: Long,
                bundle: Bundle?
            ) {
                forwarder.onFound(scanType, internalScanType, i, scanPath, j, bundle)
            }

            override fun onFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                typedScanResult: TypedScanResult?,
                bundle: Bundle?
            ) {
                forwarder.onFinished(scanType, internalScanType, typedScanResult, bundle)
                // This flag is read when the sdcard scan finishes, so a stop() before that point
                // switches to reporting cached system garbage.
                if (!isStopped) {
                    ServiceLocator.getMemoryEngine().scan(scanType, forwarder)
                } else {
                    // After a stop, report the cached system garbage (or an empty result)
                    val systemGarbage = ScanResultCache.get(123)
                    // An empty cached list counts as missing, and an empty TypedScanResult(123)
                    // with a null bundle is reported instead.
                    if (systemGarbage != null && systemGarbage.items.isNotEmpty()) {
                        forwarder.onFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            systemGarbage,
                            CacheBundles.bundle(true)
                        )
                    } else {
                        forwarder.onFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            TypedScanResult(123),
                            null
                        )
                    }
                }
                ServiceLocator.getMemoryEngine().scan(scanType, forwarder)
            }
        })
        SystemClock.elapsedRealtime()
    }

    override fun stop(scanType: ScanType) {
        // This is set before the engines are stopped, so any sdcard completion after this point
        // takes the stopped branch.
        isStopped = true
        for (engine in engines) {
            engine.stop(scanType)
        }
        ServiceLocator.getSystemEngine().stop(scanType)
        ServiceLocator.getMemoryEngine().stop(scanType)
        ServiceLocator.getSdcardEngine().stop(scanType)
    }
}
