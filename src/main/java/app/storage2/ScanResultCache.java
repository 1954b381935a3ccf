/*
 * Keeps scan results in memory by int key, stamping each with its store time so get can drop
 * entries older than the SDK's configured cache time. Every method locks on the results array,
 * which keeps the two arrays in step.
 */
package app.storage2;

import android.util.SparseArray;

import app.scan.cache.ScanSdk;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultCache {
    public static final ScanResultCache INSTANCE = new ScanResultCache();
    public static final SparseArray<TypedScanResult> results = new SparseArray<>();
    /**
     * Store time in milliseconds for each key, guarded by the results lock.
     */
    public static final SparseArray<Long> timestamps = new SparseArray<>();

    public final void put(int i, TypedScanResult typedScanResult) {
        Intrinsics.checkNotNullParameter(typedScanResult, "typedScanResult");
        synchronized (results) {
            timestamps.put(i, Long.valueOf(System.currentTimeMillis()));
            results.put(i, typedScanResult);
        }
    }

    // Returns the cached result, or null once it is older than the configured timeout
    public final TypedScanResult get(int i) {
        long l = ScanSdk.INSTANCE.getScanConfig().getDataCacheTime();
        synchronized (results) {
        Long l2 = timestamps.get(i);
        if (l2 == null) {
            // A missing key counts as stored at time zero, so it reads as expired.
            l2 = 0L;
        }
        // Strict comparison: with a timeout of 1000 and a store time of 5000, a read at 6000 still
        // returns the entry.
        if (System.currentTimeMillis() - l2.longValue() > l) {
            // remove takes the same monitor again, which Java's reentrant locks allow.
            remove(i);
            return null;
        }
        return results.get(i);
        }
    }

    public final void remove(int i) {
        synchronized (results) {
            timestamps.remove(i);
            results.remove(i);
        }
    }

    public final void clear() {
        synchronized (results) {
            timestamps.clear();
            results.clear();
        }
    }
}
