/*
 * Holds one cleaning failure: the scan type it came from, an integer code and a message. toString
 * prints all three fields.
 */
package app.clean.scan;

import kotlin.jvm.internal.Intrinsics;

/**
 * 清理异常对象
 *
 * @property scanType 扫描的类型
 * @property code 异常码
 * @property message 异常信息
 */
public final class CleanError {

    public final ScanType scanType;

    public final int code;

    public final String message;

    public CleanError(ScanType scanType, int code, String message) {
        // Either check throws NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(message, "message");
        this.scanType = scanType;
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CleanError(scanType=" + scanType + ", code=" + code + ", message='" + message + "')";
    }
}
