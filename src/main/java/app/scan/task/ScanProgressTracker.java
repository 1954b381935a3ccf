/*
 * Drives a simulated progress value on the main thread with a Handler message that reschedules
 * itself and whose what equals the scan type's value. Each tick raises progress, reports it to
 * onProgress, and schedules the next tick a second later. Ticks stop when progress reaches 100 or
 * the full-scan timeout has passed since startTime. Something outside must set startTime and send
 * the first message.
 */
package app.scan.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.clean.scan.ScanType;
import app.scan.cache.ScanSdk;

public final class ScanProgressTracker {
    public final Handler handler;
    public int progress;
    public final ScanType scanType;
    public long startTime;
    public Function1<? super Integer, Unit> onProgress;

    public ScanProgressTracker(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.scanType = scanType;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what != scanType.getValue()) {
                    return;
                }
                // Progress advances more slowly the closer it gets to 100
                int current = progress;
                // Example from 0: eight ticks reach 80, five more reach 90 and five more reach 95;
                // from 95 to 99 no branch matches, so progress stays at 95 until something else
                // changes it.
                if (current < 80) {
                    current += 10;
                } else if (current < 90) {
                    current += 2;
                } else if (current < 95) {
                    current++;
                } else if (current >= 100) {
                    current = 100;
                }
                progress = current;
                Function1<? super Integer, Unit> listener = onProgress;
                if (listener != null) {
                    listener.invoke(progress);
                }
                // Removing pending copies keeps only one tick chain alive, even if the message was
                // sent more than once.
                removeMessages(message.what);
                // The timeout is measured from startTime in elapsedRealtime milliseconds; once it
                // has passed, no further tick is scheduled.
                if (SystemClock.elapsedRealtime() - startTime > ScanSdk.INSTANCE.getScanConfig().getFullScanTimeout()) {
                    return;
                }
                int i = progress;
                if (i < 100) {
                    sendEmptyMessageDelayed(message.what, 1000);
                }
            }
        };
    }
}
