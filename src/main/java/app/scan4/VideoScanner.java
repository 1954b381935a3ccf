/*
 * Singleton scan engine for videos. scan checks its arguments, fetches the SDK context and runs a
 * VideoScanTask on a new thread, while stop only checks its argument.
 */
package app.scan4;

import android.content.Context;

import app.providers.ScanCallbacks;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoScanner implements ScanEngine {

    public static final VideoScanner INSTANCE = new VideoScanner();

    @Override
    public void scan(ScanType scanType, ScanCallbacks callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Context context = ScanSdk.INSTANCE.getContext();
        // With no context no thread starts and the callback is never called. Otherwise the thread
        // starts at once, is not a daemon and keeps the default priority, since -1 sets none.
        if (context == null) return;

        // Runs the media query on a background thread named "scan-video"
        ThreadsKt.thread(
                true,
                false,
                null,
                "scan-video",
                -1,
                new VideoScanTask(context, callback, scanType));
    }

    @Override
    public void stop(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
    }
}
