/*
 * Formats millisecond timestamps as year-month-day text through one shared SimpleDateFormat, and
 * counts whole days elapsed since a given time.
 */
package app.storage

import java.text.DateFormat
import java.text.SimpleDateFormat

object DateUtils {

    val dateFormatter = DateFormatter()

    private var simpleDateFormat: SimpleDateFormat = DateFormat.getDateInstance() as SimpleDateFormat

    fun daysSince(lastUsedTime: Long): Long {
        // Integer division truncates, so a time 47 hours ago gives 1, and a time in the future
        // gives a negative count.
        return (System.currentTimeMillis() - lastUsedTime) / (24 * 60 * 60 * 1000)
    }

    class DateFormatter {
        fun format(time: Long): String {
            try {
                simpleDateFormat.applyPattern("yyyy-MM-dd")
                val result = simpleDateFormat.format(time)
                return result ?: ""
            } catch (ignored: Throwable) {
            }
            return ""
        }
    }
}
