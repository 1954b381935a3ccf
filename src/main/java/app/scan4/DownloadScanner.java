/*
 * Starts a Downloads scan without blocking the caller: scan checks its arguments, gets the SDK
 * context and runs a DownloadScannerJob on a new thread named scan-download. That job later
 * reports through the callback.
 */
package app.scan4;

import android.content.Context;

import app.providers.ScanCallbacks;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

public final class DownloadScanner implements ScanEngine {
    public static final DownloadScanner INSTANCE = new DownloadScanner();

    @Override
    public void scan(ScanType types, ScanCallbacks scanCallbacks) {
        Intrinsics.checkNotNullParameter(types, "scanType");
        Intrinsics.checkNotNullParameter(scanCallbacks, "callback");
        Context context = ScanSdk.INSTANCE.getContext();
        // With no context there is no ContentResolver to query, so the call returns and the
        // callback is never called.
        if (context == null) {
            return;
        }
        // mask 23: every argument except the thread name and the block takes its default
        ThreadsKt.thread(
                true,
                false,
                null,
                "scan-download",
                -1,
                new DownloadScannerJob(context, scanCallbacks, types));
    }

    @Override
    public void cancel(ScanType types) {
        // Only checks the argument. A scan that is already running continues and still reports its
        // result.
        Intrinsics.checkNotNullParameter(types, "scanType");
    }
}
