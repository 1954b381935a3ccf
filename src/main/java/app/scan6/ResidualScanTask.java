/*
 * Runs one residual scan on a worker thread and turns its output into two results. It gathers
 * installed package names and storage volumes, runs the shared scanner from ResidualScanner, and
 * splits the output in two. The residual result (type 108) is reported through the callback first,
 * and the ADV result (type 107) second.
 */
package app.scan6;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.storage.PackageSizeHelper;
import app.storage.PermissionUtils;
import app.storage.WaitLatch;
import app.storage2.ExternalStorageItem;
import app.storage2.IoUtils3;
import app.storage2.TypedScanResult;
import app.clean.scan.ScanType;

/** Runs the residual scan and reports the residual and ADV results one after the other. */
public final class ResidualScanTask implements Function0<Unit> {
    /**
     * The callback passed in; from ResidualScanner it is the wrapper that forwards each finish to
     * the caller.
     */
    private final Context ctx;
    private final ScanCallbacks wrapper;
    private final ScanType scanType;

    public ResidualScanTask(Context ctx, ScanCallbacks wrapper, ScanType scanType, long t) {
        this.ctx = ctx;
        this.wrapper = wrapper;
        this.scanType = scanType;
    }

    @Override
    public Unit invoke() {
        // The installed packages and storage volumes are both inputs to the residual scan.
        List<String> packages = PackageSizeHelper.getInstalledPackageNames(ctx);

        List<ExternalStorageItem> exItems =
                IoUtils3.INSTANCE.collectVolumes(ctx);


        WaitLatch waitLatch = new WaitLatch();

        // Blocks in the shared static scanner, so ResidualScanner.stop can reach this run through
        // the same instance.
        app.scan2.IoUtils3.AppContextProvider residual =
                ResidualScanner.scanner.scan(ctx, exItems, packages, waitLatch, wrapper, scanType);

        // Result code 108 matches the key ResidualScanner reads from ScanResultCache for residual
        // items.
        TypedScanResult residualResult =
                new TypedScanResult(108);
        residualResult.items.addAll(residual.otherItems);
        // Total size is recomputed from the copied items rather than taken from the scanner.
        residualResult.totalSize = PermissionUtils.FileCleaner.INSTANCE.sumSizes(residualResult.items);
        SystemClock.elapsedRealtime();

        // The null bundle marks a fresh scan; the cached path in ResidualScanner passes a
        // from-cache bundle instead.
        wrapper.onScanFinished(
                scanType,
                InternalScanType.RESIDUAL,
                residualResult,
                null
        );

        // ADV
        TypedScanResult advResult =
                new TypedScanResult(107);
        // The scanner's fileItems become the ADV result, code 107, the other key checked for
        // cached results.
        advResult.items.addAll(residual.fileItems);
        advResult.totalSize = PermissionUtils.FileCleaner.INSTANCE.sumSizes(advResult.items);
        SystemClock.elapsedRealtime();


        wrapper.onScanFinished(
                scanType,
                InternalScanType.ADV,
                advResult,
                null
        );
        // Returns only after both callbacks have run on this thread.
        return Unit.INSTANCE;
    }
}
