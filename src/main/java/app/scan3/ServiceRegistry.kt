package app.scan3

import engine.log.LogApi

/**
 * The scan controllers by scan type (read through scanTargets) and the SDK's log receiver. A
 * controller is an app.scan3.ScanCallback; a type whose controller is not set scans nothing.
 */
object ServiceRegistry {
    @JvmField var logApi: LogApi? = null
    @JvmField var allTarget: Any? = null
    @JvmField var fastScanTarget: Any? = null
    @JvmField var deepCleanTarget: Any? = null
    @JvmField var wechatTarget: Any? = null
    @JvmField var qqTarget: Any? = null
    @JvmField var whatsappTarget: Any? = null
    @JvmField var duplicateFileTarget: Any? = null
    @JvmField var imageTarget: Any? = null
    @JvmField var bigFileTarget: Any? = null
    @JvmField var residualTarget: Any? = null
    @JvmField var apkTarget: Any? = null
    @JvmField var videoTarget: Any? = null
    @JvmField var audioTarget: Any? = null
    @JvmField var downloadTarget: Any? = null
    @JvmField var documentTarget: Any? = null
    @JvmField var facebookTarget: Any? = null
    @JvmField var sdcardIndexScanTarget: Any? = null
    @JvmField var lineTarget: Any? = null
    @JvmField var kakaoTalkTarget: Any? = null
    @JvmField var telegramTarget: Any? = null
    @JvmField var viberTarget: Any? = null
    @JvmField var tiktokTarget: Any? = null
    @JvmField var youtubeTarget: Any? = null
}
