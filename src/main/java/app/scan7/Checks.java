package app.scan7;

import android.content.Context;
import android.os.SystemClock;

import u926u947u93eu938u94bu932u915.u917u938u932u93eu93eu926u902.u932u915u947u917u94bu94bu932;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2;

import app.providers.ScanCallbacks;
import app.scan4.ScanEngine;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

/**
 * Starts MoreScanTask in the background with the start time; does nothing when ScanSdk has no app
 * context.
 */
public final class Checks implements ScanEngine {
    public static final Checks INSTANCE = new Checks();
    public static boolean cancelled;

    @Override
    public void scan(ScanType scanType, ScanCallbacks callback) {
        u932u94bu915u93f_2.लफफलूुि(scanType, "scanType");
        u932u94bu915u93f_2.लफफलूुि(callback, "callback");
        Context context = ScanSdk.INSTANCE.appContext();
        if (context == null) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Cleared before each start; the cursor loop in MoreScanTask stops early once cancel sets
        // it.
        cancelled = false;
        u932u915u947u917u94bu94bu932.कोा(false, false, null, "scan-more", 0, new MoreScanTask(context, callback, scanType, elapsedRealtime), 23, null);
    }

    @Override
    public void cancel(ScanType scanType) {
        u932u94bu915u93f_2.लफफलूुि(scanType, "scanType");
        // The flag is static, so cancelling ignores scanType and affects any running MoreScanTask.
        cancelled = true;
    }
}
