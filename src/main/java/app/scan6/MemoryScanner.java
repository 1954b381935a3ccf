/*
 * Starts each memory scan on a new non-daemon thread named "scan-memory" that runs MemoryScanTask,
 * so scan returns at once and the result arrives on that thread.
 */
package app.scan6;

import app.clean.scan.ScanType;
import app.providers.ScanCallbacks;
import app.scan4.ScanEngine;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryScanner implements ScanEngine {
    public static final MemoryScanner INSTANCE = new MemoryScanner();

    @Override // app.scan4.ScanEngine
    public void scan(ScanType scanType, ScanCallbacks callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Priority -1 is not positive, so Kotlin's thread helper leaves the thread at its default
        // priority.
        ThreadsKt.thread(true, false, null, "scan-memory", -1, new MemoryScanTask(callback, scanType));
    }

    @Override // app.scan4.ScanEngine
    public void cancel(ScanType scanType) {
        // Nothing is stopped here; a started thread still runs through to its onResult call.
        Intrinsics.checkNotNullParameter(scanType, "scanType");
    }
}
