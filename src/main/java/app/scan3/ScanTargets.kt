/*
 * Maps each ScanType to the target object that ServiceRegistry holds for it, so a caller can find
 * the target that serves a given kind of scan.
 */
package app.scan3

import android.util.ArrayMap
import app.clean.scan.ScanType

/**
 * Holds a lambda, not a map: each call to scanTargets() builds a new ArrayMap and reads the
 * ServiceRegistry properties at that moment, so changes made to one returned map never show up in
 * the next.
 */
val scanTargets = {
    ArrayMap<ScanType, Any>().apply {
        put(ScanType.ALL, ServiceRegistry.allTarget)
        put(ScanType.FAST_SCAN, ServiceRegistry.fastScanTarget)
        put(ScanType.DEEP_CLEAN, ServiceRegistry.deepCleanTarget)
        put(ScanType.WECHAT, ServiceRegistry.wechatTarget)
        put(ScanType.QQ, ServiceRegistry.qqTarget)
        put(ScanType.WHATSAPP, ServiceRegistry.whatsappTarget)
        put(ScanType.DUPLICATE_FILE, ServiceRegistry.duplicateFileTarget)
        put(ScanType.IMAGE, ServiceRegistry.imageTarget)
        put(ScanType.BIG_FILE, ServiceRegistry.bigFileTarget)
        put(ScanType.RESIDUAL, ServiceRegistry.residualTarget)
        put(ScanType.APK, ServiceRegistry.apkTarget)
        put(ScanType.VIDEO, ServiceRegistry.videoTarget)
        put(ScanType.AUDIO, ServiceRegistry.audioTarget)
        put(ScanType.DOWNLOAD, ServiceRegistry.downloadTarget)
        put(ScanType.DOCUMENT, ServiceRegistry.documentTarget)
        put(ScanType.FACEBOOK, ServiceRegistry.facebookTarget)
        put(ScanType.SDCARD_INDEX_SCAN, ServiceRegistry.sdcardIndexScanTarget)
        put(ScanType.LINE, ServiceRegistry.lineTarget)
        put(ScanType.KAKAO_TALK, ServiceRegistry.kakaoTalkTarget)
        put(ScanType.TELEGRAM, ServiceRegistry.telegramTarget)
        put(ScanType.VIBER, ServiceRegistry.viberTarget)
        put(ScanType.TIKTOK, ServiceRegistry.tiktokTarget)
        put(ScanType.YOUTUBE, ServiceRegistry.youtubeTarget)
    }
}
