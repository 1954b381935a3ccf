/*
 * Reads Android system properties by calling the hidden android.os.SystemProperties get(String,
 * String) method through reflection, looked up once when the object is first used.
 */
package app.storage

import android.annotation.SuppressLint
import java.lang.reflect.Method

internal object SystemProperties {

    private var getMethod: Method? = null

    init {
        try {
            @SuppressLint("PrivateApi") val systemPropertiesClass: Class<*> = Class.forName("android.os.SystemProperties")
            getMethod = systemPropertiesClass.getDeclaredMethod(
                "get", *arrayOf(String::class.java, String::class.java)
            )
            if (getMethod != null) {
                getMethod!!.isAccessible = true
            }
        } catch (ignored: Throwable) {
        }
    }

    operator fun get(name: String?, defVal: String): String {
        return try {
            if (getMethod != null) {
                // defVal comes back when the lookup failed, when the call throws, or when a null
                // result fails the String cast.
                getMethod!!.invoke(null, name, null) as String
            } else {
                defVal
            }
        } catch (ignored: Throwable) {
            defVal
        }
    }
}
