/*
 * Runs MoreScanTask on a new non-daemon thread named "scan-more" and stops it through the static
 * cancelled flag, which scan clears and cancel sets.
 */
package app.scan7;

import android.content.Context;
import android.os.SystemClock;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;

import app.providers.ScanCallbacks;
import app.scan4.ScanEngine;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

public final class Checks implements ScanEngine {
    public static final Checks INSTANCE = new Checks();
    public static volatile boolean cancelled;

    @Override
    public void scan(ScanType scanType, ScanCallbacks callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Context context = ScanSdk.INSTANCE.appContext();
        // With no context, no thread starts and the callback never hears back.
        if (context == null) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Cleared before starting so that a cancel left over from an earlier scan does not end
        // this one after its first row.
        cancelled = false;
        ThreadsKt.thread(true, false, null, "scan-more", -1, new MoreScanTask(context, callback, scanType, elapsedRealtime));
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        cancelled = true;
    }
}
