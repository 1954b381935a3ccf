/*
 * Lists the scan kinds. Apart from UNKNOW at 0, each carries a distinct power-of-two value, so
 * several kinds can be OR-ed into one int without their bits overlapping.
 */
package app.clean.scan;

public enum ScanType {
    UNKNOW(0),
    ALL(1),
    FAST_SCAN(2),
    DEEP_CLEAN(4),
    WECHAT(8),
    QQ(16),
    WHATSAPP(32),
    DUPLICATE_FILE(64),
    IMAGE(128),
    BIG_FILE(256),
    RESIDUAL(512),
    APK(1024),
    VIDEO(2048),
    AUDIO(4096),
    DOWNLOAD(8192),
    DOCUMENT(16384),
    FACEBOOK(32768),
    SDCARD_INDEX_SCAN(65536),
    LINE(131072),
    KAKAO_TALK(262144),
    TELEGRAM(524288),
    VIBER(1048576),
    TIKTOK(2097152),
    YOUTUBE(4194304);

    public final int value;

    ScanType(int value) {
        this.value = value;
    }

    /**
     * getId and getCode below return this same field and differ only in name.
     */
    public int getValue() {
        return value;
    }

    /** The scan controllers' name for value. */
    public int getId() {
        return value;
    }

    /** The engines' name for value. */
    public int getCode() {
        return value;
    }
}
