/*
 * Sends analytics events for the start and end of scans and cleans through a logger created by
 * name. Each callback reads a config integer under one key, with 100 as the fallback argument, and
 * clamps it into 0 to 100. It logs only when RolloutUtil.isEnabled accepts that value together
 * with the ScanSdk context. Scan events carry name and type strings derived from the ScanType, and
 * clean events do not. End events add a trigger, a duration and sizes. No state is kept between
 * calls, so callbacks can arrive in any order.
 */
package app.scan.listener;

import android.os.Bundle;

import app.core.config.AnalyticsHub;
import app.core.device.util.RolloutUtil;
import app.metrics.queue.event.EventLogger;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;
import app.events.EventFacade;
import app.core.task.CacheType;
import app.scan5.ScanCacheKt;

public final class ScanEventLogger implements ScanListener {

    @Override
    public void onCleanStart(ScanType scanType) {
        ScanCacheKt.cleanTypeKey(scanType);
        ScanCacheKt.categoryOf(scanType);
        // The value read here only gates logging and is not itself written into the event bundle.
        int rollout = this.clamp(EventFacade.getInt("PG5v5BG", 100));

        if (RolloutUtil.isEnabled(ScanSdk.INSTANCE.getContext(), rollout)) {
            EventLogger logger = EventLogger.createNamed("CLN_EG");
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "start");
            // Clean start and clean end share this event id, and only action_s tells them apart; a
            // start event carries nothing else.
            logger.log(84059253, bundle);
        }
    }

    @Override
    public void onScanStart(ScanType scanType) {
        String scanName = ScanCacheKt.scanTypeKey(scanType);
        String scanTypeName = ScanCacheKt.categoryOf(scanType);
        int rollout = this.clamp(EventFacade.getInt("PG5v5BG", 100));

        if (RolloutUtil.isEnabled(ScanSdk.INSTANCE.getContext(), rollout)) {
            EventLogger logger = EventLogger.createNamed("CLN_EG");
            Bundle bundle = new Bundle();
            bundle.putString("name_s", scanName);
            bundle.putString("type_s", scanTypeName);
            bundle.putString("action_s", "start");
            // Scan start and scan end share this id, which is separate from the clean id, and both
            // send the same name_s and type_s values.
            logger.log(84060021, bundle);
        }
    }

    /**
     * Bounds a value to the range 0 to 100, for example 150 becomes 100, -5 becomes 0 and 42 stays
     * 42.
     */
    public final int clamp(int value) {
        if (value > 100) return 100;
        else if (value < 0) return 0;
        return value;
    }

    @Override
    public void onCleanEnd(ScanType scanType, boolean manual, CacheType deleteType,
                           long duration, long cleanedSize, long totalSize) {
        ScanCacheKt.cleanTypeKey(scanType);
        ScanCacheKt.categoryOf(scanType);
        // A manual flag of true gives "manual" and false gives "auto"; the clean-end default
        // method in ScanListener always passes true.
        String cleanType = manual ? "manual" : "auto";
        int logRollout = this.clamp(EventFacade.getInt("PG5v5BG", 100));

        if (RolloutUtil.isEnabled(ScanSdk.INSTANCE.getContext(), logRollout)) {
            EventLogger logger = EventLogger.createNamed("CLN_EG");
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "end");
            String container;
            // Any CacheType other than CACHE or FILE throws, but only after the rollout check has
            // passed, so with logging disabled the call returns quietly.
            switch (deleteType) {
                case CACHE:
                    container = "cache";
                    break;
                case FILE:
                    container = "file";
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            bundle.putString("container_s", container);
            bundle.putString("trigger_s", cleanType);
            bundle.putLong("duration_l", duration);
            bundle.putDouble("clean_size_d", (double) cleanedSize);
            bundle.putDouble("storage_size_d", (double) totalSize);
            logger.log(84059253, bundle);
        }
    }

    @Override
    public void onScanEnd(ScanType scanType, boolean manual, long duration,
                          long cleanedSize, long totalSize) {
        String scanName = ScanCacheKt.scanTypeKey(scanType);
        String scanTypeName = ScanCacheKt.categoryOf(scanType);
        String cleanType = manual ? "manual" : "auto";
        int logRollout = this.clamp(EventFacade.getInt("PG5v5BG", 100));

        if (RolloutUtil.isEnabled(ScanSdk.INSTANCE.getContext(), logRollout)) {
            EventLogger logger = EventLogger.createNamed("CLN_EG");
            Bundle bundle = new Bundle();
            bundle.putString("name_s", scanName);
            bundle.putString("type_s", scanTypeName);
            bundle.putString("action_s", "end");
            bundle.putString("trigger_s", cleanType);
            bundle.putLong("duration_l", duration);
            // The scan counterpart of clean_size_d; a scan end routed through the ScanListener
            // default passes the SDK's int result count here, widened to long.
            bundle.putDouble("garbage_size_d", (double) cleanedSize);
            bundle.putDouble("storage_size_d", (double) totalSize);
            logger.log(84060021, bundle);
        }
    }
}
