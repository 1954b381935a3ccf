/*
 * Hands each item from the ScanManager's fileQueue to a callback for as long as running stays
 * true. The loop quits once fileQueue has been empty for 500 ms or the thread is interrupted.
 */
package app.scan.task;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ScanConsumer implements Runnable {
    public final ScanManager scanManager;
    public final ScanManager.ScanCallback callback;

    public ScanConsumer(ScanManager scanManager, ScanManager.ScanCallback scanCallback) {
        Intrinsics.checkNotNullParameter(scanManager, "scanManager");
        Intrinsics.checkNotNullParameter(scanCallback, "callback");
        this.scanManager = scanManager;
        this.callback = scanCallback;
    }

    @Override
    public void run() {
        while (scanManager.running) {
            ScanItem item;
            try {
                item = scanManager.fileQueue.poll(500, TimeUnit.MILLISECONDS);
                if (item == null) {
                    return;
                }
            } catch (InterruptedException e) {
                return;
            }
            // A Throwable from the callback is dropped, so one bad item does not stop the
            // consumer.
            try { callback.onItem(item); }catch(Throwable e){}
        }
    }
}
