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
import app.storage2.StorageScanner
import app.storage2.TypedScanResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectableAdapter(
    val queryEnabled: Boolean
) {
    val stopped = AtomicBoolean(false)
    val provider = AppContextProvider(queryEnabled)

    var job: Job? = null
    var engine: CacheScanEngine? = null

    fun scan(
        context: Context,
        pkg: String,
        scanType: ScanType,
        callback: ScanCallbacks,
        code: Int
    ) {
        scanPackages(context, arrayOf(pkg), scanType, callback, code)
    }

    /**
     * Sets flags only and does not cancel the job; the flags are cleared again when the next scan
     * starts.
     */
    fun stop() {
        stopped.set(true)
        engine?.cancelled = true
        provider.stop()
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
        // While an earlier scan job is still active, the new request is dropped and its callback
        // is never called.
        if (job?.isActive == true) return
        stopped.set(false)
        // An empty package list is answered at once with a zero-size result, and no job is
        // started.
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
            // With no active context the job ends without calling the callback.
            val ctx = ScanSdk.activeContext() ?: return@launch
            val items = StorageScanner.scanExternal(ctx)
            if (queryEnabled) {
                CacheScanEngine.get(ctx).startQuery(pkgs)
            }
            kotlinx.coroutines.delay(0)
            var agg: ItemGroups? = null
            val android = items
            if (android != null) {
                // Clears a stop left over from an earlier scan, so stopping only affects the scan
                // in progress.
                provider.stopped = false
                agg = ItemGroups()
                val res = ArrayList<app.storage2.SearchItem>()
                agg.group102 = res
                for (item in android) {
                    // A stop ends the loop early, but the partial result is still sent through the
                    // callback.
                    if (provider.stopped) break
                    // Only type-1 entries are scanned, unless there is a single entry
                    if (item.type == 1 || android.size == 1) {
                        val tmp = provider.scanItem(item, ctx, query, pkgs, callback, scanType)
                        if (tmp != null) {
                            res.addAll(tmp.group102)
                            // Only group102 gathers results from every scanned item; each other
                            // group is overwritten, so the last item with a non-null result
                            // decides it.
                            agg.group117 = tmp.group117
                            agg.group116 = tmp.group116
                            agg.group120 = tmp.group120
                            agg.group121 = tmp.group121
                            agg.group123 = tmp.group123
                            agg.entriesK = tmp.entriesK
                            agg.group129 = tmp.group129
                            agg.group130 = tmp.group130
                            agg.group131 = tmp.group131
                            agg.entriesG = tmp.entriesG
                            agg.group136 = tmp.group136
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
                    t?.group102
                }

                116 -> {
                    val t = agg
                    t?.group116
                }

                117 -> {
                    val t = agg
                    t?.group117
                }

                120 -> {
                    val t = agg
                    t?.group120
                }

                121 -> {
                    val t = agg
                    t?.group121
                }

                123 -> {
                    val t = agg
                    t?.group123
                }

                128 -> {
                    val t = agg
                    t?.entriesK
                }

                129 -> {
                    val t = agg
                    t?.group129
                }

                130 -> {
                    val t = agg
                    t?.group130
                }

                131 -> {
                    val t = agg
                    t?.group131
                }

                132 -> {
                    val t = agg
                    t?.entriesG
                }

                136 -> {
                    val t = agg
                    t?.group136
                }

                else -> {
                    null
                }
            } ?: emptyList()
            out.items.addAll(left)
            SystemClock.elapsedRealtime()
            val windowSize = PermissionUtils.sizeOf(out.items)
            out.totalSize += windowSize
            kotlinx.coroutines.delay(0)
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
            // The scan runs only if at least one package is denied or blocked; otherwise a
            // zero-size result is reported at once.
            if (AppLabelCache.isDenied(pkg) || AppLabelCache.isBlocked(context, pkg)) {
                any = true
            }
        }
        if (!any) {
            callback.onResult(
                scanType,
                InternalScanType.SDCARD_CACHE,
                TypedScanResult(code).apply { totalSize = 0 },
                null
            )
            return
        }
        // Kept in a field so that stop() can mark this engine cancelled.
        val engine = CacheScanEngine(context).also { this.engine = it }
        scanQuery(pkgs, engine, scanType, callback, code)
    }
}
