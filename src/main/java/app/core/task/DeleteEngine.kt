/*
 * Runs a deletion request: exec collects DeleteInfo entries for each item through CollectorHolder,
 * passes each to a MediaFileDeleter, sums their sizes and reports the total through a softly held
 * DeleteCallback. A shared volatile flag lets another thread stop every loop between entries.
 * deleteItems walks items the same way under TrashStore.LOCK, invalidating ScanResultCache entries
 * by type and reporting paths through deleteInfo. After exec, the result caches are cleared only
 * once the scan SDK stops scanning.
 */
package app.core.task

import android.content.Context
import app.alias.item.CleanItem
import app.cleaner.CollectorHolder
import app.cleaner.DeleteCache
import app.cleaner.DeleteCallback
import app.cleaner.DeleteInfo
import app.cleaner.FileDeleter
import app.cleaner.MediaFileDeleter
import app.cleaner.ScanTracker
import app.duplicate.DuplicateFinder
import app.ticket.RequestTicket
import app.providers.TrashStore
import app.scan.cache.ScanSdk
import app.storage.ScopeHolder
import app.storage.StoragePaths
import app.storage2.ScanResultCache
import java.lang.ref.SoftReference
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 删除执行引擎
 * 
 * 负责：
 * - 执行删除任务
 * - 处理文件删除
 * - 跟踪删除状态
 */
class DeleteEngine {
    
    /**
     * Checked before each item and each entry; exec resets it to false, so a cancel set before
     * exec starts is discarded.
     */
    @Volatile
    var cancelled = false
    
    val tracker = ScanTracker()
    
    /**
     * The callback may be garbage collected, so every use goes through get() with a null check and
     * reporting is simply skipped when it is gone.
     */
    var callbackRef: SoftReference<DeleteCallback>? = null
    
    /**
     * 执行删除
     */
    fun exec(task: RequestTicket) {
        cancelled = false
        callbackRef = SoftReference(task.callback)
        callbackRef!!.get()?.onFinished()
        
        // 获取Context
        val context = ScanSdk.appContext()
        // With no context or no items, exec reports zero progress and returns before starting any
        // background thread or deletion.
        if (context == null || task.items.isNullOrEmpty()) {
            callbackRef!!.get()?.onProgress(0, false)
            return
        }
        
        var successSize = 0L
        // CacheLoadTask runs on a separate thread named clean-cache, at the same time as the
        // deletion loop below.
        thread(name = "clean-cache", block = CacheLoadTask(this, context, task.items) as () -> Unit)
        try {
            val deleter: FileDeleter = MediaFileDeleter()
            outer@ for (item in task.items) {
                if (cancelled) break
                val list = CollectorHolder.INSTANCE.collect(item)
                if (list.isNullOrEmpty()) continue
                for (info in list) {
                    try {
                        if (cancelled) break@outer
                        // The size is added before delete is called, so an entry whose delete
                        // throws is still counted in the total.
                        successSize += info.size
                        deleter.delete(context, info)
                    } catch (ignore: Throwable) {}
                }
            }
        } catch (ignore: Throwable) {
        }
        callbackRef!!.get()?.onDeleted(CacheType.FILE, successSize, cancelled)
        try {
            // Clearing happens off the caller's thread and waits until ScanSdk reports no scan in
            // progress, checked once per second.
            ScopeHolder.mainScope.launch(Dispatchers.Default) {
                waitSDKScanComplete()
                ScanResultCache.INSTANCE.clear()
                DeleteCache.INSTANCE.clear()
            }
        } catch (ignore: Exception) {
        }
    }
    
    /**
     * 删除项目
     */
    fun deleteItems(context: Context, items: ArrayList<CleanItem>): Long {
        var successSize = 0L
        try {
            // The lock is held for the whole walk, until every item is processed or cancellation
            // returns early.
            synchronized(TrashStore.LOCK) {
                for (item in items) {
                    if (cancelled) break
                    
                    val list = CollectorHolder.INSTANCE.collect(item)
                    if (list.isNullOrEmpty()) continue
                    
                    for (info in list) {
                        if (cancelled) return successSize
                        
                        ScanResultCache.INSTANCE.remove(info.type)
                        // 部分类型需同步刷新关联类型的缓存状态
                        if (info.type == 101) {
                            ScanResultCache.INSTANCE.remove(124)
                        } else if (info.type == 124) {
                            ScanResultCache.INSTANCE.remove(101)
                        } else if (info.type == 127) {
                            ScanResultCache.INSTANCE.clear()
                            DuplicateFinder.cache = null
                        } else if (info.type == 105) {
                            ScanResultCache.INSTANCE.clear()
                        }
                        
                        successSize += info.size
                        deleteInfo(context, info)
                    }
                }
            }
        } catch (ignore: Exception) {
        }
        return successSize
    }
    
    /**
     * 删除信息
     */
    fun deleteInfo(context: Context, info: DeleteInfo) {
        // Only the first non-null source is used: uris resolved through StoragePaths, else paths,
        // else dirs; if all are null, nothing is reported.
        val paths = ArrayList<String>()
        val uris = info.uris
        if (uris != null) {
            for (u in uris) {
                paths.add(StoragePaths.resolvePath(context, u))
            }
        } else {
            val files = info.paths
            if (files != null) {
                for (f in files) {
                    paths.add(f)
                }
            } else {
                val dirs = info.dirs
                if (dirs != null) {
                    for (f in dirs) {
                        paths.add(f)
                    }
                }
            }
        }
        
        // Each path is reported with the entry's full size, so an entry of 300 bytes with three
        // paths gives three onDeleting calls of 300 each.
        for (path in paths) {
            val size = info.size
            callbackRef?.get()?.onDeleting(path, size)
        }
    }

    suspend fun waitSDKScanComplete() {
        while (ScanSdk.isScanning()) {
            delay(1000)
        }
    }
}
