package engine.alarm.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import app.scan.cache.ScanSdk

/**
 * Sets the SDK's repeating alarms: the rule update check and the memory clean, each an inexact
 * daily broadcast to the app's own package.
 */
object ScanAlarmHelper {
    const val ACTION_SCAN = "engine.alarm.schedule.SCAN"
    const val ACTION_MEMORY_CLEAN = "engine.alarm.schedule.MEMORY_CLEAN"

    @JvmStatic
    fun schedule(enable: Boolean, force: Boolean) = set(ACTION_SCAN, 1, enable, force)

    @JvmStatic
    fun scheduleMemoryClean(enable: Boolean, force: Boolean) = set(ACTION_MEMORY_CLEAN, 2, enable, force)

    private fun set(action: String, code: Int, enable: Boolean, force: Boolean) {
        val context = ScanSdk.getContext() ?: return
        val alarm = context.getSystemService(AlarmManager::class.java) ?: return
        val intent = Intent(action).setPackage(context.packageName)
        val existing = PendingIntent.getBroadcast(context, code, intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        if (!enable) {
            if (existing != null) alarm.cancel(existing)
            return
        }
        // An alarm already set is kept unless force asks to set it again.
        if (existing != null && !force) return
        val pending = PendingIntent.getBroadcast(context, code, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarm.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
            AlarmManager.INTERVAL_DAY, pending)
    }
}
