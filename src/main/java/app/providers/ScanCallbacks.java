package app.providers;

import android.os.Bundle;
import app.storage2.TypedScanResult;
import app.clean.scan.ScanType;

public abstract class ScanCallbacks {
    public abstract void onScanResult(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle extras);

    public abstract void onScanning(ScanType scanType, InternalScanType internalType, int id, String title, long size, Bundle extras);

    // Calls onScanning with a null extras bundle when bit 0x20 of the defaults mask is set.
    public static void onScanning$default(ScanCallbacks callbacks, ScanType scanType, InternalScanType internalType, int id, String title, long size, Bundle extras, int defaultsMask, Object superCallMarker) {
        // A non-null marker means a super call with defaults, which this bridge rejects.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onScanning");
        } else {
            // 0x20 is the sixth parameter's bit (1, 2, 4, 8, 16, 32), which is extras. When it is
            // set, the caller's extras value is replaced.
            if ((defaultsMask & 32) != 0) {
                extras = (Bundle)null;
            }

            callbacks.onScanning(scanType, internalType, id, title, size, extras);
        }
    }
}
