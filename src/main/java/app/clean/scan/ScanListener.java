package app.clean.scan;

import android.os.Bundle;

import app.alias.item.CacheItem;
import app.clean.scan.SdkStatus;
import app.grouping.holder.ArrangerHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 扫描接口监听协议
 *
 * 此接口中的多个回调 由业务侧控制，是否需要重写
 */
public interface ScanListener {
    default void onStatusChanged(ScanType scanType, SdkStatus scanStatus, boolean isAllowSlim) {
    }

    /** A path being scanned and its size; also reported as onScanStart. */
    default void onItemFound(ScanType scanType, String scanCategory, long scanSize, Bundle bundle) {
        onScanStart(scanType, scanCategory, scanSize, bundle);
    }

    /**
     * The default only null-checks failInfo and otherwise ignores the error unless an
     * implementation overrides it.
     */
    default void onError(CleanError failInfo) {
        Intrinsics.checkNotNullParameter(failInfo, "failInfo");
    }

    /** The scan ended with groupNum groups; also reported as onScanProgress. */
    default void onFinished(ScanType scanType, int groupNum) {
        onScanProgress(scanType, groupNum);
    }

    /**
     * The default only null-checks scanType; cacheItem is not checked here.
     */
    default void onItemProgress(ScanType scanType, int progress, CacheItem cacheItem) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        onItemFound(scanType, progress, cacheItem);
    }

    // The form most of the app's listeners take (the result comes as an ArrangerHolder).

    default void onScanStart(ScanType scanType, String scanPath, long scanSize, Bundle bundle) {
    }

    default void onItemFound(ScanType scanType, int progress, CacheItem cacheItem) {
    }

    default void onScanProgress(ScanType scanType, int progress) {
    }

    /** The grouped result of a finished scan; fromCache tells a cached result. */
    default void onScanFinish(ScanType scanType, ArrangerHolder result, boolean fromCache) {
    }
}
