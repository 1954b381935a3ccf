package engine.log

import app.clean.scan.ScanType
import app.core.task.CacheType

/** Receives the SDK's scan and clean events (set through ScanSdk.setLogApi). */
interface LogApi {
    fun onScanStart(type: ScanType)
    fun onScanEnd(type: ScanType, fromCache: Boolean, elapsedMs: Long, total: Int, sdkSize: Long)
    fun onCleanStart(type: ScanType)
    fun onCleanEnd(type: ScanType, deleteType: CacheType, costMs: Long, size: Long, cacheSize: Long)
}
