/*
 * Starts duplicate-file scans on a background thread and stops them through one shared volatile
 * flag: scan clears it and launches a DuplicateTask, cancel sets it, and the task polls it between
 * rows.
 */
package app.scan6;

import android.content.Context;

import app.clean.scan.ScanType;
import app.providers.ScanCallbacks;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;
import app.scan4.ScanEngine;

public final class DuplicateScanner implements ScanEngine {
    public static volatile boolean cancelled = false;
    public static final DuplicateScanner INSTANCE = new DuplicateScanner();

    @Override
    public void scan(ScanType scanType, ScanCallbacks scanCallbacks) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(scanCallbacks, "callback");
        Context context = ScanSdk.INSTANCE.getContext();
        // Without a context no thread starts and the callback is never called.
        if (context != null) {
            // Cleared first so that a cancel left over from an earlier scan does not end this one
            // at once.
            cancelled = false;
            ThreadsKt.thread(true, false, null, "scan-other", -1, new DuplicateTask(context, scanCallbacks, scanType));
        }
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        cancelled = true;
    }
}
