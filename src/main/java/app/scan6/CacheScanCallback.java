/*
 * Wraps another ScanCallbacks and forwards item and finish events to it unchanged, after checking
 * the arguments that must not be null. CacheScanner wraps the caller's callbacks in it before the
 * cache scan runs.
 */
package app.scan6;

import android.os.Bundle;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.storage2.TypedScanResult;
import kotlin.jvm.internal.Intrinsics;
import app.clean.scan.ScanType;

public final class CacheScanCallback extends ScanCallbacks {
   public final ScanCallbacks callback;

   public CacheScanCallback(ScanCallbacks callback) {
      this.callback = callback;
   }

   @Override
   public void onScanItem(ScanType scanType, InternalScanType internalScanType, int itemType, String scanPath, long size, Bundle extras) {
      // Throws before forwarding if scanType, internalScanType or scanPath is null; itemType,
      // size, extras and, in onScanFinished, result may be null or any value.
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
      Intrinsics.checkNotNullParameter(scanPath, "scanPath");
      this.callback.onScanItem(scanType, internalScanType, itemType, scanPath, size, extras);
   }

   @Override
   public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle extras) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
      this.callback.onScanFinished(scanType, internalScanType, result, extras);
   }
}
