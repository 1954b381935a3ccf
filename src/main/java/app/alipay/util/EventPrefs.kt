package app.alipay.util

import android.content.Context
import lib.core.device.AppContextProvider

/** VIP times kept in the app's prefs: the renewal's end deduct time, first and last VIP guide times. */
object EventPrefs {
    private const val FILE = "vip_event_prefs"

    private fun prefs() = AppContextProvider.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveEndDeductTime(time: Long) = prefs().edit().putLong("end_deduct_time", time).apply()

    @JvmStatic
    fun endDeductTime(): Long = prefs().getLong("end_deduct_time", 0L)

    @JvmStatic
    fun firstTime(): Long = prefs().getLong("first_time", 0L)

    @JvmStatic
    fun lastTime(): Long = prefs().getLong("last_time", 0L)
}
