package engine.cache

import app.scan.cache.ScanSdk
import java.io.File

/**
 * The SDK's on-disk cache: a folder under the app's cache dir, made on start. Its size and the time
 * it was started are what the scan log reports.
 */
class CacheManager {
    @Volatile
    var startedAt: Long = 0L
        private set

    fun dir(): File? = ScanSdk.getContext()?.let { File(it.cacheDir, "scan_sdk") }

    fun start() {
        dir()?.mkdirs()
        startedAt = System.currentTimeMillis()
    }

    fun size(): Long = dir()?.listFiles()?.sumOf { it.length() } ?: 0L
}
