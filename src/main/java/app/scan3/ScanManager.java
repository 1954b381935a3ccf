/*
 * Bridges scan requests to the ScanEngine held by ServiceLocator and turns its callbacks into
 * results for one ScanListener. start resets the shared cancelled, running and startTime fields,
 * then passes the engine an anonymous ScanCallbacks. Found paths are forwarded as they arrive. On
 * completion, the shared ScanTaskQueue is converted into CleanItem trees, then into CacheItems,
 * and reported to the listener. isRunning ignores its argument and reads a single running flag, so
 * one scan state is tracked for all types.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.queue.ScanTaskQueue;
import app.scan4.ScanEngine;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import kotlin.jvm.internal.Intrinsics;

public final class ScanManager implements ScanCallback {
  public static final ScanManager INSTANCE = new ScanManager();

  /**
   * Cleared by start and set by cancel; its value at completion is passed as the last argument of
   * onScanFinished.
   */
  public boolean cancelled;

  public long startTime;
  /**
   * True from start until the end of onComplete, shared by every scan type.
   */
  public boolean running;

  @Override
  public boolean isRunning(ScanType scanType) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");
    return this.running;
  }

  @Override
  public void cancel(ScanType scanType) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");
    // The flag is set before the engine is told to cancel, so a completion fired by that cancel
    // already reports cancelled as true.
    this.cancelled = true;
    ScanEngine scanEngine = (ScanEngine)ServiceLocator.engine.getValue();
    scanEngine.cancel(scanType);
  }

  @Override
  public void select(ArrayList<CleanItem> list, CleanCallback listener) {
    // Answers at once with an empty list and zero size, without looking at the given items.
    listener.onResult(new ArrayList<String>(), 0L);
  }

  @Override
  public void start(ScanType scanType, ScanListener listener) {
    Intrinsics.checkNotNullParameter(scanType, "scanType");
    ScanCallbacks callbacks = new ScanCallbacks() {
      @Override
      public void onScanItem(ScanType scanType, InternalScanType internalScanType, int id, String scanPath, long fileSize, Bundle metadata) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
        Intrinsics.checkNotNullParameter(scanPath, "scanPath");
        // The listener may be null, so found items are dropped silently in that case.
        if (listener != null) {
          listener.onItemFound(scanType, scanPath, fileSize, metadata);
        }
      }

      @Override
      public void onComplete(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle metadata) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
        CacheSnapshot snap = new CacheSnapshot();
        snap.setMaxCount(1008);
        snap.setItems(new ArrayList());
        snap.setTotalSize(0);
        ScanTaskQueue queue = ScanTaskQueue.INSTANCE;
        // Items come from the shared ScanTaskQueue.queue, not from the result argument; each
        // top-level SearchItem becomes a CleanItem and collects whichever of its child SearchItems
        // the factory can convert.
        for (final SearchItem it : ScanTaskQueue.queue) {
          Intrinsics.checkNotNullExpressionValue(it, "it");
          // null and 2: default-argument placeholder and mask
          CleanItem item = CleanItem.FACTORY.create(it, null);
          if (item != null) {
            item.setChildren(new ArrayList());
            Iterable childrenToScan = it.children;
            if (childrenToScan != null) {
              for (final SearchItem childSearchItem : (Iterable<SearchItem>) childrenToScan) {
                CleanItem child = CleanItem.FACTORY.create(childSearchItem, null);
                if (child != null) {
                  ArrayList children = item.getChildren();
                  Intrinsics.checkNotNull(children);
                  children.add(child);
                }
              }
            }
            // Only items that ended up with children are counted
            if (((item.getChildren() != null ? item.getChildren().isEmpty() : true)) ^ true) {
              // Example: kept items of sizes 10 and 25 leave totalSize at 35; an item whose
              // children list is null or empty adds nothing.
              snap.setTotalSize(snap.getTotalSize() + item.getSize());
              snap.getItems().add(item);
            }
          }
        }
        ScanManager scManage = ScanManager.this;
        if (scManage == null) {
          throw null;
        }
        ArrayList<CacheItem> parsedItems = new ArrayList();
        Iterator itemIterator = snap.getItems().iterator();

        while (itemIterator.hasNext()) {
          final CleanItem item = (CleanItem)itemIterator.next();
          CacheItem ci = new CacheItem();
          ci.setKey(item.getKey());
          String path = item.getKey();
          // A null key is replaced so that setPath never receives null.
          if (path == null) {
            path = "";
          }

          ci.setPath(path);
          ci.setSize(item.getSize());
          // With a fresh CacheItem whose lastAccess is 0, a 4096-byte item ends at 4096 and passes
          // the check below, while a 0-byte item is dropped.
          ci.setLastAccess(ci.getLastAccess() + item.getSize());
          ci.setChildren(new ArrayList());
          if (item.getChildren() != null) {
            ArrayList<CleanItem> children = ci.getChildren();
            Intrinsics.checkNotNull((Object)children);
            ArrayList<CleanItem> children2 = item.getChildren();
            Intrinsics.checkNotNull((Object)children2);
            children.addAll((Collection)children2);
          }

          if (ci.getLastAccess() > 0) {
            parsedItems.add(ci);
          }
        }

        SystemClock.elapsedRealtime();
        long threadSTime = ScanManager.this.startTime;
        Iterator resultIterator = parsedItems.iterator();

        ScanListener res;
        // Each kept CacheItem is reported separately, with its own type, before the final list is
        // sent.
        while (resultIterator.hasNext()) {
          final CacheItem cacheItem = (CacheItem) resultIterator.next();
          CacheItem att = cacheItem;
          res = listener;
          if (res != null) {
            res.onItemProgress(scanType, att.getType(), att);
          }
        }

        ScanListener scListener = listener;
        FileScanListener fileListener;
        // Only a FileScanListener receives the full list and the cancelled flag; other listeners
        // get just the per-item calls.
        if (scListener instanceof FileScanListener) {
          fileListener = (FileScanListener) scListener;
        } else {
          fileListener = null;
        }

        if (fileListener != null) {
          fileListener.onScanFinished(scanType, parsedItems, cancelled);
        }

        // running is cleared only here, so isRunning stays true until the engine calls onComplete.
        ScanManager.this.running = false;
      }
    };
    // State is reset before calling the engine, so callbacks that arrive during scan see this
    // run's values.
    this.cancelled = false;
    this.running = true;
    this.startTime = SystemClock.elapsedRealtime();
    ScanEngine scanEngine = (ScanEngine)ServiceLocator.engine.getValue();
    scanEngine.scan(scanType, callbacks);
  }

  @Override
  public void unregister(ScanListener listener) {
    Intrinsics.checkNotNullParameter(this, "this");
  }
}
