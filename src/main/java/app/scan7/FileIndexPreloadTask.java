package app.scan7;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import app.cache4.MediaScanner;
import app.clean.scan.ScanType;
import app.providers.ScanCallbacks;
import app.providers.Switchable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The index thread of a file-index scan (FileIndexScanTask): rebuilds the file index of every
 * storage volume through app.cache4.MediaScanner while the walk runs, then opens the latch the
 * task waits on before it reports completion.
 */
public final class FileIndexPreloadTask extends Lambda implements Function0 {
    public final Context context;
    public final CountDownLatch latch;
    public final ScanCallbacks callback;
    public final ScanType scanType;

    public FileIndexPreloadTask(Context context, CountDownLatch latch, ScanCallbacks callback, ScanType scanType) {
        super(0);
        this.context = context;
        this.latch = latch;
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public Object invoke() {
        try {
            // A paused index scan waits for this before it lists anything.
            MediaScanner.setScanEnabled(true);
            MediaScanner.scan(context, new Switchable() {
                @Override
                public void setEnabled(boolean enabled) {
                }
            });
        } finally {
            latch.countDown();
        }
        return Unit.INSTANCE;
    }
}
