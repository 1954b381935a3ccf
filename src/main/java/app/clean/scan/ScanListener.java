package app.clean.scan;

import android.os.Bundle;

import app.alias.item.CacheItem;
import app.clean.scan.SdkStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * 扫描接口监听协议
 *
 * 此接口中的多个回调 由业务侧控制，是否需要重写
 */
public interface ScanListener {
    void onStatusChanged(ScanType scanType, SdkStatus scanStatus, boolean isAllowSlim);

    void onItemFound(ScanType scanType, String scanCategory, long scanSize, Bundle bundle);

    /**
     * The default only null-checks failInfo and otherwise ignores the error unless an
     * implementation overrides it.
     */
    default void onError(CleanError failInfo) {
        Intrinsics.checkNotNullParameter(failInfo, "failInfo");
    }

    void onFinished(ScanType scanType, int groupNum);

    /**
     * The default only null-checks scanType; cacheItem is not checked here.
     */
    default void onItemProgress(ScanType scanType, int progress, CacheItem cacheItem) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
    }
}
