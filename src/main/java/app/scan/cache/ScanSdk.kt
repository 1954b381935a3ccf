/*
 * Acts as a process-wide singleton that a host app starts once and then uses to run scans and
 * cleans on one shared ScanEngine. start stores the host settings, marks the SDK ready, fills any
 * empty ServiceRegistry target slots, and starts the cache manager and alarms. scan and clean
 * refuse work until start has run. A scan moves to the main thread, is checked against the
 * engine's busy state and the cleaning flag, and is then handed to the engine with a wrapping
 * FileScanListener. That wrapper decodes and sorts the results, logs timing and relays events on
 * the main scope.
 */
package app.scan.cache

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.ArrayMap
import app.alias.item.CacheItem
import app.alias.item.CleanItem
import app.clean.model.Displayable
import app.clean.model.ScanConfig
import app.clean.model.ScanHost
import app.clean.scan.CleanCallback
import app.clean.scan.CleanError
import app.clean.scan.ScanListener
import app.clean.scan.ScanType
import app.clean.scan.SdkStatus
import app.grouping.holder.Arranger
import app.grouping.holder.ArrangerHolder
import engine.alarm.schedule.ScanAlarmHelper
import engine.cache.CacheManager
import engine.clean.BlobCodec
import app.storage2.DescendingSizeComparator
import engine.clean.IoUtils3
import app.storage2.SortHelper
import engine.core.CoreServices
import app.providers.FileScanListener
import engine.log.LogApi
import engine.service.ScanEngine
import engine.service.ScanService
import app.scan3.ServiceRegistry
import app.scan.task.ScanProgressTracker
import app.storage.MainHandlerHolder
import app.storage.ScopeHolder
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import java.util.ArrayList

/**
 * 扫描SDK入口
 *
 * 管理初始化、扫描与清理。
 * scan() 在主线程执行扫描，从其他线程调用时会切换到主线程；扫描或清理进行中时直接回调错误。
 */
object ScanSdk {

    /**
     * Returned by getContext, appContext and activeContext, so all three are null until start
     * runs.
     */
    var application: Application? = null
    lateinit var apiConfig: Displayable
    /**
     * Falls back to a default-built ScanConfig when the host supplies none.
     */
    lateinit var scanConfig: ScanConfig
    private var appId: String? = null
    /**
     * Starts at -1 and becomes 1 in start; isSdkReady tests only for 1.
     */
    private val initState = AtomicInteger(-1)
    /**
     * Elapsed-realtime start of each scan type's latest scan, which reportFinished reads to
     * compute the duration.
     */
    private val scanStartTimes = ArrayMap<ScanType, Long>()
    /**
     * Extra listeners that receive item progress alongside the caller's listener; every access
     * synchronizes on the list itself.
     */
    private var listeners: ArrayList<ScanListener?> = ArrayList()
    /**
     * Volatile, so a write made on one thread is seen by reads on another.
     */
    @Volatile private var scanning = false
    @Volatile private var cleaning = false
    /**
     * Reset to false at the start of every clean.
     */
    @Volatile private var cleanStopped = false

    fun isSdkReady(): Boolean = initState.get() == 1

    /**
     * Stores the host settings on every call, repeat calls included. The registry filling, cache
     * manager start and alarm scheduling run only while initState is not yet 1.
     */
    fun start(application: Application, dependencies: ScanHost) {
        this.application = application
        appId = dependencies.appId
        val config = dependencies.scanConfig
        scanConfig = config ?: ScanConfig.Builder().build()
        apiConfig = dependencies.displayable
        if (initState.get() == 1) return
        initState.set(1)
        // The controllers that compile so far, by scan type (read by ScanEngine through scanTargets).
        if (ServiceRegistry.bigFileTarget == null) ServiceRegistry.bigFileTarget = app.scan3.AppContextProvider.bigFileScanner
        // The audio controller is app/scan3/ScanController.2.java, built under the name app.scan3.ScanController.
        if (ServiceRegistry.audioTarget == null) ServiceRegistry.audioTarget = app.scan3.AppContextProvider.scanController
        // As with every slot here, a target already set in ServiceRegistry before start is kept
        // rather than overwritten.
        if (ServiceRegistry.duplicateFileTarget == null) ServiceRegistry.duplicateFileTarget = app.scan3.AppContextProvider.blobCodec
        if (ServiceRegistry.apkTarget == null) ServiceRegistry.apkTarget = app.scan3.AppContextProvider.stringDecoder
        if (ServiceRegistry.videoTarget == null) ServiceRegistry.videoTarget = app.scan3.AppContextProvider.scanManager
        if (ServiceRegistry.downloadTarget == null) ServiceRegistry.downloadTarget = app.scan3.AppContextProvider.appEnvironment
        if (ServiceRegistry.documentTarget == null) ServiceRegistry.documentTarget = app.scan3.AppContextProvider.selectableItem
        if (ServiceRegistry.sdcardIndexScanTarget == null) ServiceRegistry.sdcardIndexScanTarget = app.scan3.AppContextProvider.sdcardIndexScanApi
        if (ServiceRegistry.imageTarget == null) ServiceRegistry.imageTarget = app.scan3.AppContextProvider.scanController2
        // The messengers' controllers (app.scan3.AppContextProvider's order); each runs its app/scan4 engine through ScanTypeEngine.
        if (ServiceRegistry.wechatTarget == null) ServiceRegistry.wechatTarget = app.scan3.AppContextProvider.scanController6
        if (ServiceRegistry.qqTarget == null) ServiceRegistry.qqTarget = app.scan3.AppContextProvider.scanManager2
        if (ServiceRegistry.whatsappTarget == null) ServiceRegistry.whatsappTarget = app.scan3.AppContextProvider.scanController5
        if (ServiceRegistry.facebookTarget == null) ServiceRegistry.facebookTarget = app.scan3.AppContextProvider.scanController7
        if (ServiceRegistry.lineTarget == null) ServiceRegistry.lineTarget = app.scan3.AppContextProvider.scanResultsCollector
        if (ServiceRegistry.kakaoTalkTarget == null) ServiceRegistry.kakaoTalkTarget = app.scan3.AppContextProvider.scanManager4
        if (ServiceRegistry.telegramTarget == null) ServiceRegistry.telegramTarget = app.scan3.AppContextProvider.scanController4
        if (ServiceRegistry.viberTarget == null) ServiceRegistry.viberTarget = app.scan3.AppContextProvider.scanController8
        if (ServiceRegistry.tiktokTarget == null) ServiceRegistry.tiktokTarget = app.scan3.AppContextProvider.scanSession
        if (ServiceRegistry.youtubeTarget == null) ServiceRegistry.youtubeTarget = app.scan3.AppContextProvider.aliasDao
        // The fast and deep scans' and the residual scan's controllers, and the ALL scan, which runs
        // every app type's controller of the holder app.scan3.AppContextProvider.
        if (ServiceRegistry.fastScanTarget == null) ServiceRegistry.fastScanTarget = app.scan3.AppContextProvider.fastScan()
        if (ServiceRegistry.deepCleanTarget == null) ServiceRegistry.deepCleanTarget = app.scan3.AppContextProvider.deepClean()
        if (ServiceRegistry.residualTarget == null) ServiceRegistry.residualTarget = app.scan3.AppContextProvider.residual()
        if (ServiceRegistry.allTarget == null) ServiceRegistry.allTarget = app.scan3.AppContextProvider.getScanManager3()
        (CoreServices.cacheManager.value as CacheManager).start()
        setAlarms()
    }

    /**
     * A call already on the main thread runs at once; otherwise it is posted to the main handler,
     * so the readiness and busy checks happen only when that message runs.
     */
    fun scan(type: ScanType, listener: ScanListener?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            scanNow(type, listener)
        } else {
            MainHandlerHolder.getMainHandler().post { scanNow(type, listener) }
        }
    }

    /**
     * Checks readiness, then engine busy state for this type, then cleaning; the first failing
     * check reports its SdkStatus to the listener and no scan starts.
     */
    private fun scanNow(type: ScanType, listener: ScanListener?) {
        if (!isSdkReady()) {
            listener?.onError(CleanError(type, SdkStatus.SDK_NOT_INIT.code, SdkStatus.SDK_NOT_INIT.desc))
            return
        }
        if (getScanEngine().isBusy(type)) {
            listener?.onError(CleanError(type, SdkStatus.SDK_SCANNING.code, SdkStatus.SDK_SCANNING.desc))
            return
        }
        if (cleaning) {
            listener?.onError(CleanError(type, SdkStatus.SDK_CLEANING.code, SdkStatus.SDK_CLEANING.desc))
            return
        }

        // A one-element array, so the anonymous listener can update the time of the last forwarded
        // onItemFound.
        val lastProgressTime = longArrayOf(0L)
        val progressInterval = 100L
        val progressTracker = ScanProgressTracker(type)

        val wrapped = object : FileScanListener {
            override fun onItemProgress(scanType: ScanType, count: Int, item: CacheItem?) {
                // The snapshot is a copy taken under the lock, so iterating it never holds the
                // lock; registered listeners are notified before the caller's listener.
                val snapshot = listenerSnapshot()
                if (snapshot != null) {
                    for (l in snapshot) {
                        l?.onItemProgress(scanType, count, item)
                    }
                }
                listener?.onItemProgress(scanType, count, item)
            }

            override fun onItemFound(scanType: ScanType, scanPath: String, size: Long, extra: Bundle?) {
                val now = System.currentTimeMillis()
                // Throttles forwarding to one event per 100 ms, and stops once the tracker reaches
                // 100. Starting from 0, events at 1000, 1050 and 1101 forward the first, drop the
                // second (50 ≤ 100) and forward the third (101 > 100).
                if (progressTracker.progress < 100 && (now - lastProgressTime[0]) > progressInterval) {
                    lastProgressTime[0] = now
                    // Posted to the main scope, so the listener receives it asynchronously.
                    ScopeHolder.mainScope.launch {
                        listener?.onItemFound(scanType, scanPath, size, extra)
                    }
                }
            }

            override fun onScanFinished(scanType: ScanType, items: ArrayList<CacheItem>?, fromCache: Boolean) {
                var decoded: ArrayList<CacheItem?>? = null
                try {
                    // The cast is unchecked; if decoding throws, decoded stays null and
                    // reportFinished reports a total of 0 with empty lists.
                    decoded = BlobCodec.decode(items as ArrayList<CacheItem?>?)
                } catch (e: Throwable) {
                    // 解码失败时结果为空
                }
                if (decoded != null) {
                    for (item in decoded) {
                        if (item == null) continue
                        // Sorts each group's items in place by descending size; null groups are
                        // skipped.
                        SortHelper.INSTANCE.sort(item.items, DescendingSizeComparator() as Comparator<CleanItem>)
                    }
                }
                reportFinished(scanType, decoded, fromCache)
            }

            // Clears scanning before the listener callbacks run, since those callbacks are only
            // posted to the main scope.
            fun reportFinished(scanType: ScanType, scanResult: ArrayList<CacheItem?>?, fromCache: Boolean) {
                val total = scanResult?.size ?: 0
                getContext()
                // Uses the stats' lastAccess, or 0 when either the config or its stats is null.
                val sdkSize = IoUtils3.config()?.let { sdk ->
                    sdk.stats?.let { it.lastAccess } ?: 0L
                } ?: 0L
                val apiLoggers = ServiceRegistry.logApi
                apiLoggers?.let { logger ->
                    val elapsed = SystemClock.elapsedRealtime() - (scanStartTimes[scanType] ?: 0L)
                    logger.onScanEnd(scanType, fromCache, elapsed, total, sdkSize)
                }
                scanning = false
                // Sends the FileScanListener result only to listeners of that type, then
                // onScanFinish and onFinished in that order. Lists drop null groups but total
                // counts them: 3 groups with one null yield lists of 2 and a total of 3.
                ScopeHolder.mainScope.launch {
                    (listener as? FileScanListener)?.onScanFinished(scanType, ArrayList(scanResult?.filterNotNull() ?: emptyList()), fromCache)
                    // The same groups for the listeners that take them as an ArrangerHolder.
                    val groups = ArrayList(scanResult?.filterNotNull() ?: emptyList())
                    listener?.onScanFinish(scanType, ArrangerHolder { Arranger { groups } }, fromCache)
                    listener?.onFinished(scanType, total)
                }
            }

            // Driven by the tracker's onProgress hook and posted to the main scope.
            fun onFileCountChanged(scanType: ScanType, count: Int) {
                ScopeHolder.mainScope.launch {
                    listener?.onItemProgress(scanType, count, null)
                }
            }

            // Passed through synchronously on whatever thread the engine calls from.
            override fun onStatusChanged(scanType: ScanType, scanStatus: SdkStatus, isAllowSlim: Boolean) {
                listener?.onStatusChanged(scanType, scanStatus, isAllowSlim)
            }

            // Left empty; the caller's onFinished is sent from reportFinished with the decoded
            // total instead.
            override fun onFinished(scanType: ScanType, groupNum: Int) {
            }

            // Clears scanning and forwards the error synchronously, not through the main scope.
            override fun onError(failInfo: CleanError) {
                scanning = false
                listener?.onError(failInfo)
            }
        }

        // Wired before the tracker's handler message is sent, so the first progress tick already
        // reaches onFileCountChanged.
        progressTracker.onProgress = { count: Int ->
            wrapped.onFileCountChanged(type, count)
        }
        progressTracker.progress = 0
        progressTracker.startTime = SystemClock.elapsedRealtime()
        // Removing any pending message for this type's value first keeps an earlier scan's message
        // from sitting beside the new one.
        progressTracker.handler.removeMessages(progressTracker.scanType.value)
        progressTracker.handler.sendEmptyMessage(progressTracker.scanType.value)

        ServiceRegistry.logApi?.onScanStart(type)
        // Recorded before the engine starts, so reportFinished can compute the elapsed time.
        scanStartTimes[type] = SystemClock.elapsedRealtime()
        scanning = true
        getScanEngine().scan(type, wrapped)
    }

    /**
     * Returns without any callback when not ready. A null or empty list gets an immediate empty
     * result of size 0 on the calling thread, and the cleaning flag is left untouched.
     */
    @JvmStatic
    fun clean(list: ArrayList<CleanItem>?, callback: CleanCallback) {
        if (!isSdkReady()) return
        val wrapped = object : CleanCallback {
            override fun onProgress(progress: Long, completed: Boolean) {
                callback.onProgress(progress, completed)
            }

            override fun onResult(trashList: List<String>, size: Long) {
                // Clears cleaning before forwarding, so scan accepts work again once the result
                // arrives.
                cleaning = false
                callback.onResult(trashList, size)
            }
        }
        cleanStopped = false
        if (list != null && !list.isEmpty()) {
            cleaning = true
            // Logged under ScanType.UNKNOW rather than a specific scan type.
            ServiceRegistry.logApi?.onCleanStart(ScanType.UNKNOW)
            getScanEngine().clean(list, wrapped)
        } else {
            callback.onResult(ArrayList(), 0L)
        }
    }

    // ---- Lifecycle ----

    private val dao: Lazy<ScanService> = lazy { ScanEngine() }

    /**
     * Does nothing before start; otherwise the engine decides what cancelling means for the type.
     */
    fun cancel(type: ScanType) {
        if (!isSdkReady()) return
        getScanEngine().cancel(type)
    }

    /**
     * Drops the listener both from the local fan-out list and from the engine.
     */
    fun removeListener(listener: ScanListener?) {
        if (!isSdkReady()) return
        synchronized(listeners) {
            listeners.remove(listener)
        }
        getScanEngine().removeListener(listener)
    }

    /**
     * Returns null rather than an empty array when no listeners are registered.
     */
    internal fun listenerSnapshot(): Array<ScanListener?>? {
        synchronized(listeners) {
            return if (listeners.size > 0) listeners.toTypedArray() else null
        }
    }

    /**
     * Can be set at any time; the logger is read at scan start, scan end and clean start.
     */
    fun setLogApi(logApiImpl: LogApi) {
        ServiceRegistry.logApi = logApiImpl
    }

    /** The product id the SDK reports with its requests: the host app's id. */
    val pid: String?
        get() = appId

    /** The rule server the SDK queries (UrlUtils). */
    val config = ServerConfig()

    fun getContext(): Context? = application
    fun appContext(): Context? = application
    fun activeContext(): Context? = application

    /**
     * Called from start only on its first successful run.
     */
    fun setAlarms() {
        ScanAlarmHelper.schedule(true, false)
        ScanAlarmHelper.scheduleMemoryClean(true, false)
    }

    fun isScanning(): Boolean = scanning
    fun isScanInProgress(): Boolean = isScanning()
    fun isCleaning(): Boolean = cleaning
    /**
     * Setting this to true from outside makes scanNow refuse new scans with SDK_CLEANING.
     */
    fun setCleaning(cleaning: Boolean) { this.cleaning = cleaning }
    fun setScanning(scanning: Boolean) { this.scanning = scanning }

    /**
     * The engine is created on first use through the lazy dao and cast to ScanEngine, so every
     * caller shares one instance.
     */
    fun getScanEngine(): ScanEngine = dao.value as ScanEngine
}
