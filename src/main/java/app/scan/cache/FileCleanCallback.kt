/*
 * Turns delete events into batched CleanCallback results so the main thread receives grouped paths
 * and sizes rather than one post per file. onFinished resets the batch and records a start time.
 * onDeleting queues each path and posts a flush once the interval has passed. onDeleted logs the
 * elapsed time and, for CacheType.CACHE, calls finish. finish flushes any leftovers, clears the
 * cleaning flag and reports final progress on the main handler.
 */
package app.scan.cache

import android.os.SystemClock
import app.clean.scan.CleanCallback
import app.clean.scan.ScanType
import app.cleaner.DeleteCallback
import app.core.task.CacheType
import app.scan3.ServiceRegistry
import app.storage.MainHandlerHolder
import engine.core.CoreServices
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

internal class FileCleanCallback(private val callback: CleanCallback) : DeleteCallback {

    /**
     * Paths and their summed size gathered since the last flush; flush and onFinished both clear
     * them.
     */
    private val pendingPaths = CopyOnWriteArrayList<String>()
    private val pendingSize = AtomicLong(0)
    private val interval: Long = 100L
    private var lastPostTime = 0L
    private var startTime = 0L
    override fun onFinished() {
        lastPostTime = 0
        pendingPaths.clear()
        pendingSize.set(0)
        startTime = SystemClock.elapsedRealtime()
    }

    fun finish(size: Long, success: Boolean) {
        MainHandlerHolder.getMainHandler().post {
            if (pendingPaths.isNotEmpty()) {
                flush(pendingPaths, pendingSize.get())
            }
            ScanSdk.setCleaning(false)
            callback.onProgress(size, true)
        }
    }

    override fun onDeleted(deleteType: CacheType, size: Long, success: Boolean) {
        // The cache manager's current size is logged as startIo, with the time measured from the
        // start recorded in onFinished.
        val startIo= CoreServices.cacheManager.value.size()
        val cost=  SystemClock.elapsedRealtime()- startTime
        ServiceRegistry.logApi?.onCleanEnd(ScanType.UNKNOW,deleteType,cost,size,startIo)
        // Only the CACHE type ends the clean; other types are only logged.
        if (deleteType==CacheType.CACHE){
            finish(size,false)
        }
    }

    override fun onDeleting(filePath: String, size: Long) {
        val now = System.currentTimeMillis()
        // With interval 100 and a post at 950, a call at 1000 only queues its path, while one at
        // 1051 queues and posts; the posted flush reads the list when it runs, so it also carries
        // paths added in between.
        if (now - lastPostTime > interval) {
            lastPostTime = now
            pendingPaths.add(filePath)
            pendingSize.addAndGet(size)
            MainHandlerHolder.getMainHandler().post { flush(pendingPaths, pendingSize.get()) }
        } else {

            pendingPaths.add(filePath)
            pendingSize.addAndGet(size)
        }
    }


    fun flush(filePaths: List<String>, size: Long) {
        // The paths are copied before clearing, so the callback keeps its own list.
        callback.onResult(ArrayList(filePaths), size)
        pendingPaths.clear()
        pendingSize.set(0)
    }

    override fun onProgress(progress: Long, completed: Boolean) {
        callback.onProgress(progress, completed)
    }

    override fun onResult(trashList: List<String>, totalSize: Long) {
        callback.onResult(trashList, totalSize)
    }
}
