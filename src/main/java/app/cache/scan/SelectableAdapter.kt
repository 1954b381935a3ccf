/*
 * Runs a cache scan for one or more packages on an IO coroutine and reports a single typed result
 * through a callback. scan() forwards to scanPackages(), which checks that at least one package is
 * installed or internal, then creates a fresh engine and hands off to scanQuery(). scanQuery()
 * walks the volumes from collectVolumes, has the Bucket provider scan the eligible ones, merges
 * their groups, picks one group by the result code and sums its sizes. stop() sets flags that the
 * running job shares, and each new scanQuery() clears them again.
 */
package app.cache.scan

import android.content.Context
import android.os.SystemClock
import app.category.CacheScanEngine
import app.model2.ItemGroups
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.scan.cache.ScanSdk
import app.clean.scan.ScanType
import app.storage.AppLabelCache
import app.storage.PermissionUtils
import app.storage.ScopeHolder
import app.storage2.IoUtils3
import app.storage2.TypedScanResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * queryEnabled is passed to the Bucket and also decides whether the shared CacheScanEngine
 * instance starts a query for the packages.
 */
class SelectableAdapter(
    val queryEnabled: Boolean
) {
    /**
     * Set by stop() and reset to false at the start of every scanQuery().
     */
    val stopped = AtomicBoolean(false)
    /**
     * Its cancelled field is the flag the volume loop polls, so this is how stop() ends a scan
     * between volumes.
     */
    val provider = Bucket(queryEnabled)

    /**
     * Handle of the current scan coroutine; scanQuery() refuses to start while it is active.
     */
    var job: Job? = null
    var engine: CacheScanEngine? = null

    fun scan(
        context: Context,
        pkg: String,
        scanType: ScanType,
        callback: ScanCallbacks,
        code: Int
    ) {
        // Wraps the single package in a one-element array, so it goes through the same
        // installed-or-internal check.
        scanPackages(context, arrayOf(pkg), scanType, callback, code)
    }

    fun stop() {
        stopped.set(true)
        engine?.cancelled = true
        // The job itself is not cancelled here; the loop sees provider.cancelled before the next
        // volume, and a volume scan already running is left to return.
        provider.cancel()
    }

    /** The engines' name for stop(). */
    fun cancel() = stop()

    fun scanQuery(
        pkgs: List<String>,
        query: CacheScanEngine,
        scanType: ScanType,
        callback: ScanCallbacks,
        code: Int
    ) {
        // A call made while the previous job is still active returns without invoking the
        // callback, so that caller never gets a result.
        if (job?.isActive == true) return
        stopped.set(false)
        // Kept in a field so that stop() can mark the engine of this scan cancelled.
        this.engine = query
        // Cleared so that a stop() from an earlier scan does not break this one's volume loop at
        // once.
        provider.cancelled = false
        // An empty list reports a zero-size result synchronously on the caller's thread, without
        // launching a coroutine.
        if (pkgs.isEmpty()) {
            callback.onResult(
                scanType,
                InternalScanType.SDCARD_CACHE,
                TypedScanResult(code).apply { totalSize = 0 },
                null
            )
            return
        }
        this.job = ScopeHolder.scope.launch(Dispatchers.IO) {
            // With no active context the coroutine ends and the callback is never called.
            val ctx = ScanSdk.activeContext() ?: return@launch
            val items = IoUtils3.INSTANCE.collectVolumes(ctx)
            if (queryEnabled) {
                CacheScanEngine.getInstance(ctx).startQuery(pkgs)
            }
            kotlinx.coroutines.delay(0)
            var agg: ItemGroups? = null
            val android = items
            // If collectVolumes returns null, agg stays null, every code falls through to an empty
            // list, and a zero-size result is still reported.
            if (android != null) {
                agg = ItemGroups()
                val res = ArrayList<app.storage2.SearchItem>()
                agg.entriesA = res
                for (item in android) {
                    if (provider.cancelled) break
                    // Only type-1 entries are scanned, unless there is a single entry
                    if (item.storageType == 1 || android.size == 1) {
                        val tmp = provider.scan(item, ctx, query, pkgs, callback, scanType)
                        if (tmp != null) {
                            res.addAll(tmp.entriesA)
                            // Only entriesA gathers results from every scanned item; each other
                            // group is overwritten, so the last item with a non-null result
                            // decides it.
                            agg.entriesC = tmp.entriesC
                            agg.entriesB = tmp.entriesB
                            agg.entriesD = tmp.entriesD
                            agg.entriesE = tmp.entriesE
                            agg.entriesF = tmp.entriesF
                            agg.entriesK = tmp.entriesK
                            agg.entriesH = tmp.entriesH
                            agg.entriesI = tmp.entriesI
                            agg.entriesJ = tmp.entriesJ
                            agg.entriesG = tmp.entriesG
                            agg.entriesL = tmp.entriesL
                        }
                    }
                }
            }
            kotlinx.coroutines.delay(0)
            val out = TypedScanResult(code)
            val key = code
            // Pick the group that matches the requested result code
            val left: List<app.storage2.SearchItem> = when (key) {
                102 -> {
                    val t = agg
                    t?.entriesA
                }

                116 -> {
                    val t = agg
                    t?.entriesB
                }

                117 -> {
                    val t = agg
                    t?.entriesC
                }

                120 -> {
                    val t = agg
                    t?.entriesD
                }

                121 -> {
                    val t = agg
                    t?.entriesE
                }

                123 -> {
                    val t = agg
                    t?.entriesF
                }

                128 -> {
                    val t = agg
                    t?.entriesK
                }

                129 -> {
                    val t = agg
                    t?.entriesH
                }

                130 -> {
                    val t = agg
                    t?.entriesI
                }

                131 -> {
                    val t = agg
                    t?.entriesJ
                }

                132 -> {
                    val t = agg
                    t?.entriesG
                }

                136 -> {
                    val t = agg
                    t?.entriesL
                }

                else -> {
                    null
                }
            } ?: emptyList()
            out.items.addAll(left)
            SystemClock.elapsedRealtime()
            // The summed sizes are added to whatever totalSize the new result starts with.
            val windowSize = PermissionUtils.FileCleaner.sumSizes(out.items)
            out.totalSize += windowSize
            kotlinx.coroutines.delay(0)
            // Called from the IO dispatcher thread, not the main thread.
            callback.onResult(scanType, InternalScanType.SDCARD_CACHE, out, null)
        }
    }

    fun scanPackages(
        context: Context,
        packages: Array<String>,
        scanType: ScanType,
        callback: ScanCallbacks,
        code: Int,
    ) {
        val pkgs = packages.toList()
        var any = false
        for (pkg in packages) {
            // The scan runs only if at least one package is installed or internal; otherwise a
            // zero-size result is reported at once.
            if (AppLabelCache.INSTANCE.isInternalPackage(pkg) || AppLabelCache.INSTANCE.isInstalled(context, pkg)) {
                any = true
            }
        }
        // Reports the zero-size result synchronously, like the empty-list case in scanQuery(), and
        // no engine is created.
        if (!any) {
            callback.onResult(
                scanType,
                InternalScanType.SDCARD_CACHE,
                TypedScanResult(code).apply { totalSize = 0 },
                null
            )
            return
        }
        // scanQuery() keeps this engine in a field so that stop() can mark it cancelled.
        val engine = CacheScanEngine(context)
        scanQuery(pkgs, engine, scanType, callback, code)
    }
}
