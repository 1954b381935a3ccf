/*
 * Runs a scan through the shared engine from the service locator and turns its results into one
 * cache entry for the caller's listener. start resets the cancelled flag, marks the task running,
 * records a start time and hands the engine a callback object. That callback forwards each found
 * file to the listener and, on completion, converts the search items, totals their counts and
 * sizes, and reports them. cancel sets the flag and stops the engine, while running is cleared
 * only when completion arrives.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;

import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** 扫描任务 */
public final class ScanTask implements ScanCallback {

  /**
   * Set by cancel and handed to onScanFinished so a listener can tell a stopped scan from a
   * finished one; each start resets it.
   */
  public boolean cancelled = false;
  public boolean running = false;
  public long startTime = 0;

  @Override
  public boolean isRunning(final ScanType scanType) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");
    // The scanType is ignored, so a single flag covers every scan type.
    return this.running;
  }
  
  @Override
  public void cancel(final ScanType scanType) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");
    cancelled = true;
    ((ScanEngine) ServiceLocator.engine.getValue()).stop(scanType);
  }

  @Override
  public void select(final ArrayList<CleanItem> itemList, final CleanCallback callback) {
    // Reports an empty path list and a size of zero whatever items are passed in.
    callback.onResult(new ArrayList<String>(), 0L);
  }
  
  @Override
  public void start(final ScanType scanType, final ScanListener listener) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");
    ScanCallbacks callbacks = new ScanCallbacks() {
      
      @Override
      public void onFileFound(ScanType type, InternalScanType internalType, int domain, String path, long size, Bundle details) {
        Intrinsics.checkNotNullParameter(type, "scanType");
        Intrinsics.checkNotNullParameter(internalType, "internalScanType");
        Intrinsics.checkNotNullParameter(path, "scanPath");
        if(listener != null) {
          listener.onItemFound(type, path, size, details);
        }
      }

      @Override
      public void onComplete(ScanType type, InternalScanType internalType, TypedScanResult result, Bundle options) {
        Intrinsics.checkNotNullParameter(type, "scanType");
        Intrinsics.checkNotNullParameter(internalType, "internalScanType");
        ScanSdk.INSTANCE.getContext();
        CacheSnapshot snapshot = new CacheSnapshot();
        snapshot.setMaxCount(1010);
        Iterable<SearchItem> searchResults = (result == null ? null : result.items);
        if(searchResults != null) {
          for(SearchItem entry : searchResults) {
            // When the factory returns null for an entry, that entry is skipped and adds nothing
            // to the count or size.
            CleanItem clean = CleanItem.FACTORY.create(entry, null);
            if(clean != null) {
              snapshot.setCount(snapshot.getCount() + clean.getCount());
              snapshot.setSize(snapshot.getSize() + clean.getSize());
              snapshot.getItems().add(clean);
            }
          }
        }
        CacheItem cache = new CacheItem();
        cache.setKey("str_res_alis_download");
        cache.setName("str_res_alis_download");
        cache.setItems(snapshot.getItems());
        cache.setCount(snapshot.getCount());
        cache.setSize(snapshot.getSize());
        // 扫描用时
        long scanTime = SystemClock.elapsedRealtime();
        long scanTotal = scanTime - startTime;
        if(listener != null) {
          listener.onItemProgress(type, cache.getCount(), cache);
        }
        // Only a FileScanListener receives the final list and the cancelled flag; a plain
        // ScanListener gets just the progress call above.
        FileScanListener fileListener = (listener instanceof FileScanListener ? (FileScanListener)listener : null);
        if(fileListener != null) {
          fileListener.onScanFinished(type, CollectionsKt.arrayListOf(cache), cancelled);
        }
        running = false;
      }
    };
    // These are set before the engine starts, because the completion callback reads startTime and
    // clears running.
    cancelled = false;
    running = true;
    startTime = SystemClock.elapsedRealtime();
    ((ScanEngine) ServiceLocator.engine.getValue()).start(scanType, callbacks);
  }

  @Override
  public void unregister(final ScanListener listener) {
    // The listener is captured only by the callback built in start, so there is no stored
    // reference to drop here.
    Intrinsics.checkNotNullParameter(this, "this");
  }
}
