/*
 * Runs one cleaning scan across several engines and funnels every report through a single
 * ScanForwarder wrapped around the caller's callbacks. scan() first checks six cached results
 * against the configured scan level. It then either launches a cached FULL_SCAN finish on the IO
 * dispatcher or runs the system engine. Next it starts the four listed engines and the sdcard
 * engine, whose finish callback either chains the memory engine or, once stop() has set isStopped,
 * reports cached or empty system garbage. ScanForwarder passes item progress straight through,
 * filters results by internal type, and for FULL_SCAN merges each pending ScanQueues list into its
 * cached result before clearing the queues.
 */
package app.scan4

import android.os.Bundle
import app.clean.scan.ScanType
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.scan5.computeChecksum
import app.storage2.ScanQueues
import app.storage2.ScanResultCache
import app.storage2.SearchItem
import app.storage2.TypedScanResult
import android.os.SystemClock
import app.providers.ServiceLocator
import app.storage.ScopeHolder
import app.scan.cache.ScanSdk
import app.alias.item.CacheBundles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FastScanEngine : ScanEngine {
    /**
     * Built once when the object is first used, from four ServiceLocator lookups; every scan()
     * starts all of them and every stop() stops all of them, in list order.
     */
    @JvmField
    val engines: ArrayList<ScanEngine> =
        arrayListOf(
            ServiceLocator.getEngine1(),
            ServiceLocator.getEngine2(),
            ServiceLocator.getEngine3(),
            ServiceLocator.getEngine4()
        )
    /**
     * Shared flag: scan() resets it to false, stop() sets it to true, and the sdcard finish
     * callback reads it to choose between running the memory engine and reporting system garbage.
     */
    @JvmField
    var isStopped = false

    /**
     * The system engine is skipped only on the cached path, while the four listed engines and the
     * sdcard engine start on every call.
     */
    override fun scan(scanType: ScanType, callback: ScanCallbacks) {
        val forwarder = ScanForwarder(callback)
        isStopped = false
        val cacheMessage = ScanResultCache.INSTANCE.get(103)
        val cacheFile = ScanResultCache.INSTANCE.get(125)
        val cacheWX = ScanResultCache.INSTANCE.get(126)
        val cacheVedio = ScanResultCache.INSTANCE.get(124)
        val cacheImage = ScanResultCache.INSTANCE.get(110)
        val cacheAudio = ScanResultCache.INSTANCE.get(119)
        // The cached path is possible only when all six lookups return a result; a single missing
        // cache sends the scan to the system engine.
        val hasAllCache =
            cacheMessage != null && cacheFile != null && cacheWX != null && cacheVedio != null && cacheImage != null && cacheAudio != null
        val st = ScanSdk.scanConfig.scanFileLevel
        // Cached results are only used when every cache covers the current level
        val isPushOnly: Boolean
        if (hasAllCache) {
            // Each cached limit must be at least the configured level; for example, level 3 with
            // limits 5, 5, 3, 4, 6, 5 passes, but one limit of 2 fails and forces a live system
            // scan.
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
            // The finish is launched as a coroutine, so it may arrive after the engines below have
            // already started reporting.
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
        // The loop runs whichever branch was taken above, so these engines report into the same
        // forwarder as the cached or system result.
        for (engine in engines) {
            engine.scan(scanType, forwarder)
        }
        // An anonymous callback is used instead of the forwarder so the memory engine can start
        // only after the sdcard engine has finished.
        ServiceLocator.getSdcardEngine().scan(scanType, object : ScanCallbacks() {
            override fun onFound(
                scanType: ScanType,
                internalScanType: InternalScanType,
                i: Int,
                scanPath: String,
                j: Long,
                bundle: Bundle?
            ) {
                // Progress from the sdcard engine is forwarded unchanged.
                forwarder.onFound(scanType, internalScanType, i, scanPath, j, bundle)
            }

            override fun onFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                typedScanResult: TypedScanResult?,
                bundle: Bundle?
            ) {
                // The sdcard result is forwarded before the next step, so the caller sees it ahead
                // of any memory or system garbage report.
                forwarder.onFinished(scanType, internalScanType, typedScanResult, bundle)
                if (!isStopped) {
                    // The memory engine starts after the sdcard engine and reuses the same
                    // forwarder, so its reports reach the caller directly.
                    ServiceLocator.getMemoryEngine().scan(scanType, forwarder)
                } else {
                    // After a stop, report the cached system garbage (or an empty result)
                    val systemGarbage = ScanResultCache.INSTANCE.get(123)
                    // A cached result is reused only when it exists and has at least one item, and
                    // it is tagged with CacheBundles.bundle(true); a null or empty cache falls
                    // through to the branch below.
                    if (systemGarbage != null && systemGarbage.items.isNotEmpty()) {
                        forwarder.onFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            systemGarbage,
                            CacheBundles.bundle(true)
                        )
                    } else {
                        // An empty TypedScanResult(123) with a null bundle still goes out, so the
                        // caller receives a SYSTEM_GARBAGE finish in either branch.
                        forwarder.onFinished(
                            scanType,
                            InternalScanType.SYSTEM_GARBAGE,
                            TypedScanResult(123),
                            null
                        )
                    }
                }
            }
        })
        SystemClock.elapsedRealtime()
    }

    override fun stop(scanType: ScanType) {
        // The flag is set before any engine is stopped, so an sdcard finish that arrives after
        // this line takes the stopped branch and does not start the memory engine.
        isStopped = true
        for (engine in engines) {
            engine.stop(scanType)
        }
        ServiceLocator.getSystemEngine().stop(scanType)
        ServiceLocator.getMemoryEngine().stop(scanType)
        ServiceLocator.getSdcardEngine().stop(scanType)
    }


    /**
     * Wraps the caller's callbacks; scan progress passes through unchanged, while results are
     * filtered or rebuilt in onScanResult.
     */
    class ScanForwarder(
        private val delegate: ScanCallbacks
    ) : ScanCallbacks() {

        override fun onScanItem(
            scanType: ScanType,
            internalScanType: InternalScanType,
            count: Int,
            scanPath: String,
            size: Long,
            session: Bundle?
        ) {
            delegate.onScanItem(
                scanType, internalScanType, count, scanPath, size, session
            )
        }

        override fun onScanResult(
            scanType: ScanType,
            internalScanType: InternalScanType,
            result: TypedScanResult?,
            session: Bundle?
        ) {
            // The when has no else branch, so results for any internal type that is not listed
            // here are dropped and never reach the delegate.
            when (internalScanType.ordinal) {
                InternalScanType.SDCARD_CACHE.ordinal,
                InternalScanType.RESIDUAL.ordinal,
                InternalScanType.ADV.ordinal,
                InternalScanType.SYSTEM_CACHE.ordinal,
                InternalScanType.MORE.ordinal,
                InternalScanType.MEMORY.ordinal,
                InternalScanType.SYSTEM_GARBAGE.ordinal -> {
                    // For these seven types the result and session reach the delegate exactly as
                    // received.
                    delegate.onScanResult(scanType, internalScanType, result, session)
                }

                // A FULL_SCAN result is not forwarded itself; instead twelve category results
                // (103, 125, 126, 124, 110, 111, 112, 113, 115, 118, 119 and 122) are each rebuilt
                // and sent to the delegate in that order with the same session.
                InternalScanType.FULL_SCAN.ordinal -> {

                    // Merge each pending queue into its cached result (skipping keys already present) and report it
                    val r103 = ScanResultCache.INSTANCE.get(103)
                        ?: TypedScanResult(103)
                    // The snapshot holds only the items present before merging, so queue entries
                    // are checked against cached keys, not against each other; with cached keys
                    // {a} and queue [a, b, b], b is added twice.
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r103.items)
                        // Items in the waiting queue are merged into result 103; each lookup scans
                        // the whole snapshot, so the cost grows with cached items times queued
                        // items.
                        ScanQueues.waiting.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                // The item is added to the object returned by get, or to the fresh
                                // empty result when get returned null.
                                r103.items.add(item)
                            }
                        }
                    }
                    // The checksum is recomputed after the merge, so it covers the queued items
                    // that were added.
                    r103.checksum = computeChecksum(r103.items)
                    delegate.onScanResult(scanType, internalScanType, r103, session)

                    val r125 = ScanResultCache.INSTANCE.get(125)
                        ?: TypedScanResult(125)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r125.items)
                        // Same merge as for 103, taking queue125 into result 125.
                        ScanQueues.queue125.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r125.items.add(item)
                            }
                        }
                    }
                    r125.checksum = computeChecksum(r125.items)
                    delegate.onScanResult(scanType, internalScanType, r125, session)

                    val r126 = ScanResultCache.INSTANCE.get(126)
                        ?: TypedScanResult(126)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r126.items)
                        // Same merge, taking queue126 into result 126.
                        ScanQueues.queue126.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r126.items.add(item)
                            }
                        }
                    }
                    r126.checksum = computeChecksum(r126.items)
                    delegate.onScanResult(scanType, internalScanType, r126, session)

                    val r124 = ScanResultCache.INSTANCE.get(124)
                        ?: TypedScanResult(124)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r124.items)
                        // Same merge, taking queue124 into result 124.
                        ScanQueues.queue124.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r124.items.add(item)
                            }
                        }
                    }
                    r124.checksum = computeChecksum(r124.items)
                    delegate.onScanResult(scanType, internalScanType, r124, session)

                    val r110 = ScanResultCache.INSTANCE.get(110)
                        ?: TypedScanResult(110)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r110.items)
                        // Result 110 is fed by the changed queue, not by a numbered queue.
                        ScanQueues.changed.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r110.items.add(item)
                            }
                        }
                    }
                    r110.checksum = computeChecksum(r110.items)
                    delegate.onScanResult(scanType, internalScanType, r110, session)

                    val r111 = ScanResultCache.INSTANCE.get(111)
                        ?: TypedScanResult(111)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r111.items)
                        // Same merge, taking queue111 into result 111; this category and the ones
                        // after it are not among the six caches that scan() checks.
                        ScanQueues.queue111.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r111.items.add(item)
                            }
                        }
                    }
                    r111.checksum = computeChecksum(r111.items)
                    delegate.onScanResult(scanType, internalScanType, r111, session)

                    val r112 = ScanResultCache.INSTANCE.get(112)
                        ?: TypedScanResult(112)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r112.items)
                        // Same merge, taking queue112 into result 112.
                        ScanQueues.queue112.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r112.items.add(item)
                            }
                        }
                    }
                    r112.checksum = computeChecksum(r112.items)
                    delegate.onScanResult(scanType, internalScanType, r112, session)

                    val r113 = ScanResultCache.INSTANCE.get(113)
                        ?: TypedScanResult(113)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r113.items)
                        // Same merge, taking queue113 into result 113.
                        ScanQueues.queue113.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r113.items.add(item)
                            }
                        }
                    }
                    r113.checksum = computeChecksum(r113.items)
                    delegate.onScanResult(scanType, internalScanType, r113, session)

                    val r115 = ScanResultCache.INSTANCE.get(115)
                        ?: TypedScanResult(115)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r115.items)
                        // Same merge, taking queue115 into result 115.
                        ScanQueues.queue115.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r115.items.add(item)
                            }
                        }
                    }
                    r115.checksum = computeChecksum(r115.items)
                    delegate.onScanResult(scanType, internalScanType, r115, session)

                    val r118 = ScanResultCache.INSTANCE.get(118)
                        ?: TypedScanResult(118)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r118.items)
                        // Same merge, taking queue118 into result 118.
                        ScanQueues.queue118.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r118.items.add(item)
                            }
                        }
                    }
                    r118.checksum = computeChecksum(r118.items)
                    delegate.onScanResult(scanType, internalScanType, r118, session)

                    val r119 = ScanResultCache.INSTANCE.get(119)
                        ?: TypedScanResult(119)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r119.items)
                        // Same merge, taking queue119 into result 119.
                        ScanQueues.queue119.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r119.items.add(item)
                            }
                        }
                    }
                    r119.checksum = computeChecksum(r119.items)
                    delegate.onScanResult(scanType, internalScanType, r119, session)

                    val r122 = ScanResultCache.INSTANCE.get(122)
                        ?: TypedScanResult(122)
                    run {
                        val checkHashSet = mutableListOf<SearchItem>()
                        checkHashSet.addAll(r122.items)
                        // Same merge, taking queue122 into result 122.
                        ScanQueues.queue122.forEach { item ->
                            if (checkHashSet.find { it.key == item.key } == null) {
                                r122.items.add(item)
                            }
                        }
                    }
                    r122.checksum = computeChecksum(r122.items)
                    delegate.onScanResult(scanType, internalScanType, r122, session)

                    // The queues are cleared only after all twelve reports, so a later FULL_SCAN
                    // merges just the items queued after this point.
                    ScanQueues.clear()
                }
            }
        }

    }

}
