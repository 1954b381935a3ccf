/*
 * Runs one media scan at a time through a shared flag pair and serves as the ScanCallback front
 * end. start wires a new ListSupplier to this controller, resets the flags, records the start time
 * and hands the scan to the scan engine. ListSupplier.onComplete clears scanning when results
 * arrive. cancel marks cleaning and forwards the cancel to the engine.
 */
package app.scan3;

import android.os.SystemClock;

import app.scan4.ScanEngine;
import app.providers.ServiceLocator;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanController implements ScanCallback {
    /**
     * Set by cancel, reset by start, and passed on to onScanFinished by ListSupplier.
     */
    public boolean cleaning;
    public boolean scanning;
    public long startTime;

    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Returns the same flag whatever the scan type, since only one scan state is kept.
        return this.scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before the engine cancel, so a completion that follows reports cleaning as true.
        this.cleaning = true;
        ((ScanEngine) ServiceLocator.engine.getValue()).cancel(scanType);
    }

    @Override
    public void select(ArrayList<CleanItem> arrayList, CleanCallback cleanCallback) {
        // Answers at once with an empty path list and a size of zero, whatever items are passed
        // in.
        cleanCallback.onResult(new ArrayList<String>(), 0L);
    }

    @Override
    public void unregister(ScanListener scanListener) {
    }

    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        ListSupplier o = new ListSupplier(scanListener, this);
        // Flags are set before the engine call, so a scan that completes during the call is not
        // left marked as running.
        this.cleaning = false;
        this.scanning = true;
        this.startTime = SystemClock.elapsedRealtime();
        ((ScanEngine) ServiceLocator.scanEngine.getValue()).scan(scanType, o);
    }
}
