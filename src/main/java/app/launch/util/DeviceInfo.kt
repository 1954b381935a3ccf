package app.launch.util

import android.os.Build
import org.json.JSONObject

/**
 * The device fields every VIP request carries, and the VIP rights last read from a verified
 * server answer (status and expiry time).
 */
object DeviceInfo {
    @JvmStatic
    var expireTime: Long = 0L

    @JvmStatic
    var status: Int = 0

    @JvmStatic
    fun addTo(json: JSONObject) {
        json.put("model", Build.MODEL)
        json.put("brand", Build.BRAND)
        json.put("os", Build.VERSION.RELEASE)
        json.put("sdk", Build.VERSION.SDK_INT)
    }

    @JvmStatic
    fun fillInto(json: JSONObject) = addTo(json)
}
