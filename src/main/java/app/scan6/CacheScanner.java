/*
 * Starts cache scans on a thread of their own and passes cancellation straight to the cache engine
 * held by ServiceLocator, on the caller's thread.
 */
package app.scan6;

import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import app.clean.scan.ScanType;

public final class CacheScanner implements ScanEngine {
   public static final CacheScanner INSTANCE = new CacheScanner();

   @Override
   public void cancel(ScanType scanType) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      ((ScanEngine)ServiceLocator.cacheScanEngine.getValue()).cancel(scanType);
   }

   @Override
   public void scan(ScanType scanType, ScanCallbacks callback) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // Starts the thread at once, not as a daemon, and names it scan-cache; priority -1 leaves
      // the default. The caller's callbacks are wrapped before the job runs.
      ThreadsKt.thread(true, false, null, "scan-cache", -1, new CacheScanJob(scanType, new CacheScanCallback(callback)));
   }
}
