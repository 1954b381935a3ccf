/*
 * Each call builds a new JSON object and fills it with device info.
 */
package app.alipay.util

import org.json.JSONException
import org.json.JSONObject
import app.launch.util.DeviceInfo

object JsonObjectSupplier : () -> JSONObject {
    override operator fun invoke(): JSONObject {
        return JSONObject().apply {
            try {
                DeviceInfo.fillInto(this)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
