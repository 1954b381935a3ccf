/*
 * Measures how much cache each installed app holds and reports the total as one scan result.
 * scan() first works out usage-stats access, then builds a root item whose child list gets one
 * entry per package with non-zero cache. It issues one size query per package through
 * PackageSizeHelper, handing it both a legacy stats observer and a StorageStats callback. Each
 * answer adds to the total and the children, reports the package through callbacks, and bumps a
 * shared answer counter. scan() then polls until every issued query has answered, and only then
 * reports the finished result.
 */
package systemcache.scan

import android.annotation.TargetApi
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats
import android.os.Build
import android.os.SystemClock
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.storage.PackageSizeHelper
import app.storage.StatsReader
import app.storage2.SearchItem
import app.storage2.TypedScanResult
import app.scan.cache.ScanSdk
import app.clean.scan.ScanType
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicInteger

class SystemCacheScanJob(
    private val context: Context,
    private val state: ScanState,
    private val callbacks: ScanCallbacks?,
    private val scanType: ScanType
) {
    suspend fun scan() {
        val pm = context.packageManager
        val scanStartMs = SystemClock.elapsedRealtime()
        // From O onward, access depends on whether the usage-stats app-op is allowed for this
        // package, and any exception counts as no access; before O the flag is simply true. The
        // flag is passed on to getPackageSize with each query.
        val usageAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val uid = context.packageManager.getApplicationInfo(context.packageName, 0).uid
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
                appOps?.checkOp(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, context.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                false
            }
        } else {
            true
        }
        // The root item's child list doubles as the lock that guards the running total and the
        // list itself.
        val scanResult = TypedScanResult(109).apply {
            searchItem = SearchItem().apply {
                selected = false
                expanded = false
                scanType = 3
                children = ArrayList()
            }
        }
        val dirsQueriedBefore = SystemClock.elapsedRealtime()
        val packages = PackageSizeHelper.getInstalledPackageNames(context)
        // Size queries issued, and their answers; before O the answers come later on binder threads.
        var issued = 0
        // The counter is atomic because callback threads increment it while the scan coroutine
        // reads it in its wait loop.
        val answered = AtomicInteger()
        val observer = object : IPackageStatsObserver.Stub() {
            override fun onGetStatsCompleted(pStats: PackageStats?, succeeded: Boolean) {
                val info = StatsReader.read(pStats)
                if (info != null) {
                    if (info.cacheSize > 0) {
                        val item = SearchItem().apply {
                            selected = false
                            expanded = false
                            path = info.packageName
                            name = PackageSizeHelper.getAppLabel(ScanSdk.getContext(), info.packageName)
                            size = info.cacheSize
                            scanType = 1
                        }
                        // Binder delivers stats callbacks on other threads, so the total and the
                        // shared child list are updated under the list's lock.
                        synchronized(scanResult.searchItem!!.children!!) {
                            scanResult.totalSize += info.cacheSize
                            scanResult.searchItem!!.children!!.add(item)
                        }
                    }
                    // Every package with readable stats is reported here, even at zero cache,
                    // while only non-zero ones become children.
                    callbacks?.onScanItem(this@SystemCacheScanJob.scanType, InternalScanType.SYSTEM_CACHE, 1, info.packageName, info.cacheSize, null)
                }
                // The counter rises even when the stats cannot be read, so the wait loop below
                // still ends.
                answered.incrementAndGet()
            }
        }
        val sizeCallback = object : PackageSizeHelper.SizeCallback {
            @TargetApi(26)
            override fun onStatsLoaded(packageName: String, stats: StorageStats) {
                val cache = stats?.cacheBytes ?: 0L
                if (cache > 0L) {
                    val item = SearchItem().apply {
                        selected = false
                        expanded = false
                        path = packageName
                        name = PackageSizeHelper.getAppLabel(ScanSdk.getContext(), packageName)
                        size = cache
                        scanType = 1
                    }
                    scanResult.totalSize += cache
                    synchronized(scanResult.searchItem!!.children!!) {
                        scanResult.searchItem!!.children!!.add(item)
                    }
                }
                // Like the observer, this callback reports each answered package, including those
                // with no cache.
                callbacks?.onScanItem(this@SystemCacheScanJob.scanType, InternalScanType.SYSTEM_CACHE, 1, packageName ?: "", cache, null)
                // Each answer must count once here, or the wait after the loop could never reach
                // the issued total.
                answered.incrementAndGet()
            }
        }
        // The yield happens before idx is incremented, so it runs at idx 0, 20, 40 and so on,
        // which is the 1st, 21st and 41st package.
        var idx = 0
        for (pkg in packages) {
            if (state.cancelled.get()) break
            // Yield every 20 packages so cancellation and other work can proceed
            if ((idx % 20) == 0) {
                delay(0L)
            }
            idx++
            if (PackageSizeHelper.getPackageSize(pm, pkg, 0, context, observer, usageAccess, sizeCallback)) issued++
        }
        // Also reached when the loop stops early on cancellation, once the queries issued have
        // answered.
        while (answered.get() < issued) delay(10L)
        // By this point every issued query has answered, so the total and children are complete.
        callbacks?.onScanFinished(scanType, InternalScanType.SYSTEM_CACHE, scanResult, null)
    }
}
