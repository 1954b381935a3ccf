/*
 * Base class for scan reports, split into two families. One family carries a whole TypedScanResult
 * under eight method names. The other carries a single found item, with id, path and size, under
 * nine names. Every public method hands its arguments to the forwarding helper of its family. That
 * helper then calls every other name in the family once. As a result, a subclass that overrides
 * any one name receives the report, whichever name the engine actually calls. onScanning$default
 * adds the null-extras default for callers that leave extras out.
 */
package app.providers;

import android.os.Bundle;
import app.storage2.TypedScanResult;
import app.clean.scan.ScanType;

public abstract class ScanCallbacks {
    // Engines and listeners name the two reports under several names. Each name below is
    // concrete: the one a subclass overrides is reached from whichever name the engine calls,
    // and the flag stops the names from calling each other in a loop. The flags are per thread:
    // engines report from their own threads at once, and one report must not drop another's.
    private final ThreadLocal<Boolean> forwardingResult = new ThreadLocal<>();
    private final ThreadLocal<Boolean> forwardingItem = new ThreadLocal<>();

    /**
     * onScanResult and onResult are overloaded: these forms take a TypedScanResult, while the
     * forms taking an int id belong to the item family below.
     */
    public void onScanResult(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(0, scanType, internalType, result, extras);
    }

    public void onComplete(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(1, scanType, internalType, result, extras);
    }

    public void onScanFinished(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(2, scanType, internalType, result, extras);
    }

    public void onResult(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(3, scanType, internalType, result, extras);
    }

    public void onTypedResult(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(4, scanType, internalType, result, extras);
    }

    public void onScanComplete(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(5, scanType, internalType, result, extras);
    }

    public void onCacheResult(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(6, scanType, internalType, result, extras);
    }

    public void onFinished(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        forwardResult(7, scanType, internalType, result, extras);
    }

    /**
     * Trace for an engine call to onComplete: forwardResult(1) sets the flag, then calls
     * onScanResult, which enters forwardResult(0) and returns at the flag check. It skips
     * onComplete and calls the remaining six names in turn. A subclass that overrides two names
     * therefore receives each report twice. An override replaces the method it overrides, so when
     * the engine calls that overridden name directly, no forwarding happens unless the override
     * calls super.
     */
    private void forwardResult(int from, ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras) {
        // While forwarding is under way on this thread, any other result-name call is dropped
        // here, including calls an override makes itself.
        if (Boolean.TRUE.equals(forwardingResult.get())) return;
        forwardingResult.set(true);
        try {
            if (from != 0) onScanResult(scanType, internalType, result, extras);
            if (from != 1) onComplete(scanType, internalType, result, extras);
            if (from != 2) onScanFinished(scanType, internalType, result, extras);
            if (from != 3) onResult(scanType, internalType, result, extras);
            if (from != 4) onTypedResult(scanType, internalType, result, extras);
            if (from != 5) onScanComplete(scanType, internalType, result, extras);
            if (from != 6) onCacheResult(scanType, internalType, result, extras);
            if (from != 7) onFinished(scanType, internalType, result, extras);
        } finally {
            // The flag is cleared even if an override throws. The exception still propagates, and
            // the names after the throwing one are not called.
            forwardingResult.set(false);
        }
    }

    /**
     * The item family's first name calls its text argument title, while the others call it path.
     * The same value is passed under each name.
     */
    public void onScanning(ScanType scanType, InternalScanType internalType, int id, String title, long size, Bundle extras) {
        forwardItem(0, scanType, internalType, id, title, size, extras);
    }

    public void onResult(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(1, scanType, internalType, id, path, size, extras);
    }

    public void onScanItem(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(2, scanType, internalType, id, path, size, extras);
    }

    public void onScanResult(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(3, scanType, internalType, id, path, size, extras);
    }

    public void onFileFound(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(4, scanType, internalType, id, path, size, extras);
    }

    public void onItem(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(5, scanType, internalType, id, path, size, extras);
    }

    public void onFound(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(6, scanType, internalType, id, path, size, extras);
    }

    public void onProgress(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(7, scanType, internalType, id, path, size, extras);
    }

    public void onScanProgress(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        forwardItem(8, scanType, internalType, id, path, size, extras);
    }

    /**
     * Works like forwardResult, but over the nine item names and with its own flag, so a result
     * report and an item report do not block each other.
     */
    private void forwardItem(int from, ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
        if (Boolean.TRUE.equals(forwardingItem.get())) return;
        forwardingItem.set(true);
        try {
            if (from != 0) onScanning(scanType, internalType, id, path, size, extras);
            if (from != 1) onResult(scanType, internalType, id, path, size, extras);
            if (from != 2) onScanItem(scanType, internalType, id, path, size, extras);
            if (from != 3) onScanResult(scanType, internalType, id, path, size, extras);
            if (from != 4) onFileFound(scanType, internalType, id, path, size, extras);
            if (from != 5) onItem(scanType, internalType, id, path, size, extras);
            if (from != 6) onFound(scanType, internalType, id, path, size, extras);
            if (from != 7) onProgress(scanType, internalType, id, path, size, extras);
            if (from != 8) onScanProgress(scanType, internalType, id, path, size, extras);
        } finally {
            forwardingItem.set(false);
        }
    }

    // Calls onScanning with a null extras bundle when bit 0x20 of the defaults mask is set.
    public static void onScanning$default(ScanCallbacks callbacks, ScanType scanType, InternalScanType internalType, int id, String title, long size, Bundle extras, int defaultsMask, Object superCallMarker) {
        // A non-null marker is rejected before any callback runs.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onScanning");
        } else {
            // Only bit 0x20 is checked, so a mask of 0x21 still does nothing but null the extras.
            if ((defaultsMask & 32) != 0) {
                extras = (Bundle)null;
            }

            callbacks.onScanning(scanType, internalType, id, title, size, extras);
        }
    }
}
