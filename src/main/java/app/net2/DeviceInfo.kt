/*
 * Gathers app and device details into a map of string parameters. A single shared DeviceInfo is
 * reached through the companion's InstanceProvider, which creates it lazily. buildParams reads the
 * package name, signature and screen metrics while packageName is still empty, keeps them in
 * fields for later calls, then walks a fixed list of ParamKey values and turns each into a wire
 * key and value. The client id is a UUID held in the companion, loaded from PrefsStore or
 * generated and saved there, so it stays the same across calls and launches. run does nothing.
 */
package app.net2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import app.prefs2.PrefsStore
import app.scan.cache.ScanSdk
import app.storage.AppSignatureCache
import app.storage.Digests
import app.storage.HexUtil
import app.core.device.SdkBridge
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class DeviceInfo : Runnable {

    /**
     * An empty value means the package and display data have not been read yet; buildParams uses
     * it as its one-time gate.
     */
    var packageName = ""
    /**
     * The screen fields hold default-display metrics (width and height in pixels, density in dpi)
     * and stay 0 until buildParams first fills them.
     */
    var screenWidth = 0
    var screenHeight = 0
    var screenDpi = 0

    companion object {
        var instance: DeviceInfo? = null
        val lock = InstanceProvider()
        /**
         * In-memory copy of the client id, shared by every instance; an empty value means it has
         * not been loaded or created yet.
         */
        var cachedUuid = ""
    }

    class InstanceProvider {
        /**
         * The outer null check skips locking once the instance exists. The inner check, made while
         * holding the class lock, stops two threads that both saw null from each creating an
         * instance.
         */
        val instance: DeviceInfo?
            get() {
                if (DeviceInfo.instance == null)
                    synchronized(DeviceInfo::class.java) {
                        if (DeviceInfo.instance == null)
                            DeviceInfo.instance = DeviceInfo()
                    }
                return DeviceInfo.instance
            }
    }

    /**
     * buildParams requests twelve of these kinds; a kind with no branch in its when would be
     * stored under the key default.
     */
    enum class ParamKey {
         client_id,
         android_id,
         product_id,
         channel_id,
         version_code,
         version_name,
         mode,
         manufacturer,
         sdk,
         os,
         network,
         country_code,
         locale,
         sigHash,
         pkg,
         width,
         height,
         densityDpi,
         installSource,
         network_int,
         locale_time,
         locale_zone,
    }

    override fun run() {}

    /**
     * Uses the cached version code and refreshes the cache only when that code is not positive.
     * For example, 42 returns "42", and a code still 0 after the refresh returns "0".
     */
    fun versionString(context: Context): String {
        var cali: Int = AppSignatureCache.versionCode
        if (cali <= 0) {
            AppSignatureCache.refresh(context, null)
            cali = AppSignatureCache.versionCode
        }
        return "" + cali
    }

    fun buildParams(c: Context): MutableMap<String, String> {
        val keys = arrayOf(
            ParamKey.client_id,
            ParamKey.product_id,
            ParamKey.channel_id,
            ParamKey.version_code,
            ParamKey.version_name,
            ParamKey.locale,
            ParamKey.pkg,
            ParamKey.width,
            ParamKey.height,
            ParamKey.densityDpi,
            ParamKey.locale_time,
            ParamKey.locale_zone
        )

        val map: MutableMap<String, String> = HashMap()
        val context: Context = c.applicationContext

        // packageName is set before the try block, so a failed signature lookup does not make
        // later calls repeat this block.
        if (TextUtils.isEmpty(packageName)) {
            val pm: PackageManager = c.packageManager
            val pkgName: String = c.packageName

            packageName = pkgName

            // Any exception from the package lookup or the MD5 digest is swallowed, so the screen
            // metrics below are still read.
            try {
                val pkgInfo: PackageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
                if (pkgInfo != null) {
                    if (null != pkgInfo.signatures) {
                        if (pkgInfo.signatures.isNotEmpty()) {
                            val sig: Signature = pkgInfo.signatures[0]
                            val sigBytes = sig.toByteArray()
                            if (null == sigBytes || 0 == sigBytes.size) {

                            } else {
                                val sigHex = HexUtil.toHex(Digests.digest("MD5", sigBytes))
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {

            }

            val windowManager: WindowManager = c.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay: Display = windowManager.getDefaultDisplay()
            val metrics = DisplayMetrics()
            defaultDisplay.getMetrics(metrics)
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            screenDpi = metrics.densityDpi
        }

        var key: String
        for (paramKey in keys) {
            // A branch that leaves value unset produces an empty string. A null returned by a
            // called method would make the !! below throw.
            var value: String? = ""

            when (paramKey) {
                ParamKey.product_id -> {
                    key = "pid"
                    value = ScanSdk.pid.toString()
                }
                ParamKey.channel_id -> {
                    key = "channelId"
                    value = SdkBridge.getLastPromptTime()
                }
                ParamKey.version_code -> {
                    key = "versionCode"
                    value = versionString(context)
                }
                ParamKey.version_name -> {
                    key = "versionName"
                    value = versionString(context)
                }
                ParamKey.locale -> {
                    key = "local"
                    // Language and country are joined and lowercased: en and US give "en_us", and
                    // a locale with no country gives "en_".
                    val locale: Locale? = Locale.getDefault()
                    value = if (locale != null) {
                        (locale.language + "_" + locale.country).lowercase()
                    } else {
                        ""
                    }
                }
                ParamKey.pkg -> {
                    key = "packageName"
                    value = packageName
                }
                ParamKey.width -> {
                    key = "screenWidth"
                    value = screenWidth.toString()
                }
                ParamKey.height -> {
                    key = "screenHeight"
                    value = screenHeight.toString()
                }
                ParamKey.densityDpi -> {
                    key = "screenDpi"
                    value = screenDpi.toString()
                }
                ParamKey.locale_time -> {
                    key = "localeTime"
                    // Formats the current local time as fourteen digits, running from the
                    // four-digit year down to seconds.
                    value = SimpleDateFormat("yyyyMMddHHmmss").format(
                        Calendar.getInstance().time
                    )
                }
                ParamKey.locale_zone -> {
                    key = "localeZone"
                    // Converts the zone's raw offset, which leaves out daylight saving, from
                    // milliseconds to minutes. For example, 19800000 ms gives "330", and zones
                    // west of UTC give negative values.
                    value = TimeUnit.MINUTES.convert(
                        Calendar.getInstance().timeZone.rawOffset.toLong(),
                        TimeUnit.MILLISECONDS
                    ).toString()
                }
                ParamKey.client_id -> {
                    key = "clientId"

                    // The id is looked up in memory first, then in prefs, and only then generated
                    // and saved, so a single install keeps one id.
                    if (TextUtils.isEmpty(cachedUuid)) {
                        cachedUuid = PrefsStore.getString("sysCacheMap_uuid", "")
                    }

                    if (TextUtils.isEmpty(cachedUuid)) {
                        cachedUuid = UUID.randomUUID().toString()
                        PrefsStore.putString("sysCacheMap_uuid", cachedUuid)
                    }

                    value = cachedUuid
                }
                else -> {
                    key = "default"
                }
            }

            // Each branch uses a distinct key, so the map ends up with one entry per requested
            // kind.
            map[key] = value!!
        }

        return map
    }


}
