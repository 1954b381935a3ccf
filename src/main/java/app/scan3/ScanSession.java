/*
 * Runs one scan at a time for a single listener. start clears the session flags, resets the
 * controller, records a start time and starts the lazily created engine with the callbacks object.
 * The callbacks pass each found file straight to the listener and hand each scan result, together
 * with the current listener and cancel flag, to the controller. The controller is built with two
 * functions: one rebuilds cacheItems from a snapshot, the other reports the finish at most once
 * per start. The listener, flags and cacheItems are fields that all of these pieces read and
 * write.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.ScanController;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class ScanSession implements ScanCallback {
  public ScanListener listener;
  public final ScanController controller;
  public boolean scanning;
  /**
   * Guards the finish report so it fires at most once until start clears it again.
   */
  public boolean finished;
  public long startTime;
  /**
   * Refilled in place by buildResults. The same list instance is handed to onScanFinished.
   */
  public ArrayList<CacheItem> cacheItems = new ArrayList();
  /**
   * The engine is created on first use by start or cancel and then reused.
   */
  public final Lazy scannerLazy = LazyKt.lazy(ScanSession$scannerLazy$2.INSTANCE);
  public boolean cancelled;
  public final Function2<Integer, CacheSnapshot, Unit> buildResults;
  public final ScanCallbacks callbacks;
  
  public ScanSession() {
    final class BuildResults extends Lambda implements Function2 {
        BuildResults() {
          super(2);
        }

        @Override
          public Object invoke(Object p1, Object p2) {
          return invoke(((Number)p1).intValue(), (CacheSnapshot)p2);
        }
        
        /**
         * The kind argument is overwritten for each item. Items are grouped by label and kind,
         * with kinds 0 to 2 folded together. For example, label "A" with kind 1 and size 10, then
         * "A" with kind 2 and size 5, both map to key "A_0": one group of kind 1 (taken from the
         * first item) and size 15.
         */
        public final Unit invoke(int kind,  CacheSnapshot displayedResult) {
          // Cleared first so each snapshot replaces the earlier result instead of adding to it.
          ScanSession.this.cacheItems.clear();
          ArrayList<CacheItem> arrayList = ScanSession.this.cacheItems;
          TreeMap<Object, Object> treeMap = new TreeMap<Object, Object>();
          Iterator<CleanItem> iterator = displayedResult.getItems().iterator();
          while (iterator.hasNext()) {
            CleanItem cleanItem = iterator.next();
            String str = cleanItem.getLabel();
            // Items with a null or empty label are dropped and counted in no group.
            if (TextUtils.isEmpty(str))
              continue; 
            Intrinsics.checkNotNull(str);
            kind = cleanItem.getKind();
            // kinds 0, 1 and 2 share one group
            if (kind == 0 || kind == 1 || kind == 2) {
              kind = 0;
            } 
            String groupKey = str + '_' + kind;
            CacheItem cacheItem = (CacheItem)treeMap.get(groupKey);
            if (cacheItem == null) {
              cacheItem = new CacheItem();
              cacheItem.setKind(cleanItem.getKind());
              cacheItem.setKey(str);
              cacheItem.setDisplayName(str);
              cacheItem.setItems(new ArrayList());
              treeMap.put(groupKey, cacheItem);
            } 
            cacheItem.setSize(cacheItem.getSize() + cleanItem.getSize());
            cacheItem.setCount(cacheItem.getCount() + cleanItem.getCount());
            // Children are merged into the group only when the item has any.
            if (cleanItem.getChildren() != null) {
              ArrayList<CleanItem> items = cacheItem.getItems();
              Intrinsics.checkNotNull(items);
              ArrayList<CleanItem> subItems = cleanItem.getChildren();
              Intrinsics.checkNotNull(subItems);
              items.addAll(subItems);
            } 
          } 
          // TreeMap values come out in ascending key order, so groups are sorted by label and then
          // by folded kind.
          arrayList.addAll(new ArrayList(treeMap.values()));
          return Unit.INSTANCE;
        }
      }
    this.buildResults = new BuildResults();
    final class ShouldCancel extends Lambda implements Function1 {
        ShouldCancel() {
          super(1);
        }

        public final void invoke(ScanType scanType) {
          // A second finish call before the next start does nothing.
          if (!ScanSession.this.finished) {
            ScanSession.this.finished = true;
            SystemClock.elapsedRealtime();
            long start = ScanSession.this.startTime;
            ScanListener scanListener = ScanSession.this.listener;
            FileScanListener fileScanListener;
            // Only a FileScanListener receives the finish report; any other listener gets none.
            if (scanListener instanceof FileScanListener) {
              fileScanListener = (FileScanListener) scanListener;
            } else {
              fileScanListener = null;
            } 
            if (fileScanListener != null)
              fileScanListener.onScanFinished(scanType, ScanSession.this.cacheItems, ScanSession.this.cancelled); 
            ScanSession.this.scanning = false;
            // Reset only after the report, so the listener sees this run's cancel state.
            ScanSession.this.cancelled = false;
          } 
        }
        
        @Override
          public Object invoke(Object p1) {
          invoke((ScanType)p1);
          return Unit.INSTANCE;
        }
      }
    ShouldCancel shouldCancel = new ShouldCancel();
    this.controller = new ScanController(this.buildResults, shouldCancel);
    this.callbacks = new ScanCallbacks() {
        @Override
          public void onFileFound(ScanType scanType, InternalScanType internalScanType, int index, String scanPath, long size, Bundle bundle) {
          ScanListener scanListener = ScanSession.this.listener;
          if (scanListener != null)
            scanListener.onItemFound(scanType, scanPath, size, bundle); 
        }
        
        @Override
          public void onScanResult(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle bundle) {
          ScanController scanController = ScanSession.this.controller;
          ScanListener scanListener = ScanSession.this.listener;
          // The flag is read at delivery time, so results that arrive after cancel carry true.
          boolean cancelled = ScanSession.this.cancelled;
          scanController.sendScanMessage(scanType, internalScanType, result, scanListener, cancelled, bundle);
        }
      };
  }
  
  @Override
  public boolean isRunning(ScanType scanType) {
    // The scanType argument is ignored; one flag covers every type.
    return this.scanning;
  }
  
  @Override
  public void cancel(ScanType scanType) {
    // The flag is set before the engine is told to cancel, so any result delivered during or after
    // that call sees it.
    this.cancelled = true;
    ((ScanEngine)this.scannerLazy.getValue()).cancel(scanType);
  }
  
  @Override
  public void select(ArrayList<CleanItem> items, CleanCallback callback) {
    ScanCacheKt.end(callback, this);
  }
  
  @Override
  public void start(ScanType scanType, ScanListener scanListener) {
    // The listener and flags are set before the engine starts, so the first callbacks already see
    // the new listener and cleared flags.
    this.listener = scanListener;
    this.scanning = true;
    this.cancelled = false;
    this.finished = false;
    this.controller.reset();
    this.startTime = SystemClock.elapsedRealtime();
    ((ScanEngine)this.scannerLazy.getValue()).start(scanType, this.callbacks);
  }
  
  @Override
  public void unregister(ScanListener scanListener) {}
}
