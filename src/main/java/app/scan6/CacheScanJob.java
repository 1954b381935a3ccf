/*
 * Packages one cache scan as a no-argument Kotlin function, so that a thread can run it.
 */
package app.scan6;

import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.clean.scan.ScanType;

public final class CacheScanJob extends Lambda implements Function0 {
   public final CacheScanCallback callback;
   public final ScanType scanType;

   public CacheScanJob(ScanType scanType, CacheScanCallback callback) {
      super(0);
      this.scanType = scanType;
      this.callback = callback;
   }

   /**
    * Fetches the cache engine from ServiceLocator when called and scans synchronously on the
    * calling thread, then returns Unit.
    */
   @Override
   public Object invoke() {
      ((ScanEngine)ServiceLocator.cacheScanEngine.getValue()).scan(this.scanType, this.callback);
      return Unit.INSTANCE;
   }
}
