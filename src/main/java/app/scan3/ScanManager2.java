/*
 * Runs one scan at a time through a lazily created ScanEngine, passing each found file to the
 * current listener and handing finished results to a ScanController. The controller is built with
 * two callbacks. ResultBuilder regroups cleanable items into CacheItem groups by label and kind.
 * CompletionHandler reports those groups to a FileScanListener. The scanning, cancelled and
 * completed flags are shared by these callbacks, and start must run first, since it resets them
 * and the controller.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanManager2 implements ScanCallback {
    public ScanListener listener;
    /**
     * The engine is created on first use by start or cancel, then reused for every later scan.
     */
    public final Lazy engineLazy = LazyKt.lazy(ScanEngineProvider.INSTANCE);
    /**
     * The same list instance is cleared and refilled by ResultBuilder and passed directly to
     * FileScanListener.onScanFinished.
     */
    public ArrayList<CacheItem> results = new ArrayList<CacheItem>();
    public boolean cancelled;
    public boolean completed;
    public boolean scanning;
    public long startTime;

    public final ScanCallbacks scanCallbacks;

    public final Function2<Integer, CacheSnapshot, Unit> resultBuilder = new ResultBuilder();

    public final ScanController controller;

    public ScanManager2() {
        CompletionHandler handler = new CompletionHandler();
        // The controller receives both callbacks here, so they exist before any scan can deliver
        // results.
        this.controller = new ScanController(this.resultBuilder, handler);
        this.scanCallbacks = new ScanCallbacks() {
            @Override
            public void onFileFound(ScanType scanType, InternalScanType internalScanType, int processed, String scanPath, long ts, Bundle metadata) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                // The listener is read at callback time, so with no listener set, file events are
                // dropped.
                ScanListener listener = ScanManager2.this.listener;
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, ts, metadata);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                ScanManager2 scanManager2 = ScanManager2.this;
                // The cancelled flag is passed as it stands at finish time, together with whatever
                // listener start last stored.
                scanManager2.controller.sendScanMessage(scanType, internalScanType, result, scanManager2.listener, scanManager2.cancelled, bundle);
                ScanManager2.this.scanning = false;
            }
        };
    }

    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The scanType argument is ignored: one flag covers all types, so any running scan reports
        // true for every type.
        return this.scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is set before the engine is told to cancel, so finish handling from then on
        // carries cancelled = true.
        this.cancelled = true;
        ((ScanEngine) this.engineLazy.getValue()).cancel(scanType);
    }

    @Override
    public void select(ArrayList<CleanItem> arrayList, CleanCallback callback) {
        ScanCacheKt.end(callback, this);
    }

    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.listener = scanListener;
        // All three flags are reset here; without clearing completed, CompletionHandler would skip
        // reporting for this scan.
        this.scanning = true;
        this.cancelled = false;
        this.completed = false;
        // The controller is reset before scanning so state from a previous scan is not mixed in.
        this.controller.reset();
        this.startTime = SystemClock.elapsedRealtime();
        ((ScanEngine) this.engineLazy.getValue()).scan(scanType, this.scanCallbacks);
    }

    @Override
    public void unregister(ScanListener scanListener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    private final class CompletionHandler extends Lambda implements Function1 {
        public CompletionHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ScanType) obj);
            return Unit.INSTANCE;
        }

        public void invoke(ScanType scanType) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            ScanManager2 scanManager2 = ScanManager2.this;
            // The completed guard limits reporting to at most once per start call, even if the
            // handler is invoked again.
            if (!scanManager2.completed) {
                scanManager2.completed = true;
                SystemClock.elapsedRealtime();
                FileScanListener fileScanListener = null;
                long start = scanManager2.startTime;
                ScanListener scanListener = scanManager2.listener;
                // Only a FileScanListener receives the grouped results; other listener types get
                // nothing from this handler.
                if (scanListener instanceof FileScanListener) {
                    fileScanListener = (FileScanListener) scanListener;
                }
                if (fileScanListener != null) {
                    ScanManager2 manager = ScanManager2.this;
                    fileScanListener.onScanFinished(scanType, manager.results, manager.cancelled);
                }
                ScanManager2 manager2 = ScanManager2.this;
                manager2.scanning = false;
                // cancelled is cleared only after the listener has been given its real value.
                manager2.cancelled = false;
            }
        }
    }

    private final class ResultBuilder extends Lambda implements Function2 {
        public ResultBuilder() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke(((Number) obj).intValue(), (CacheSnapshot) obj2);
            return Unit.INSTANCE;
        }

        public void invoke(int size, CacheSnapshot result) {
            Intrinsics.checkNotNullParameter(result, "displayedResult");
            // Clearing first means each call replaces the previous grouping rather than appending
            // to it.
            results.clear();
            ArrayList<CacheItem> collection = results;
            // A TreeMap orders the groups by their string key, so results come out sorted by
            // label, then by kind suffix.
            TreeMap treeMap = new TreeMap();
            Iterator<CleanItem> it = result.items().iterator();
            while (it.hasNext()) {
                CleanItem cleanItem = it.next();
                String key = cleanItem.getLabel();
                // Items with a null or empty label are skipped, and their count and size are never
                // added to any group.
                if (!TextUtils.isEmpty(key)) {
                    Intrinsics.checkNotNull(key);
                    int type = cleanItem.getKind();
                    Intrinsics.checkNotNullParameter(key, "abbrev");
                    // Variants 0, 1 and 2 are grouped under one key
                    if (type == 0 || type == 1 || type == 2) {
                        type = 0;
                    }
                    // For example, label "tmp" with kind 1 and with kind 2 both map to "tmp_0" and
                    // merge, while kind 3 gives "tmp_3".
                    String groupKey = key + "_" + type;
                    CacheItem cacheItem = (CacheItem) treeMap.get(groupKey);
                    if (cacheItem == null) {
                        cacheItem = new CacheItem();
                        // The variant is taken from the first item's unmapped kind, so a merged
                        // 0/1/2 group keeps whichever kind arrived first.
                        cacheItem.setVariant(cleanItem.getKind());
                        cacheItem.setKey(key);
                        cacheItem.setAbbrev(key);
                        cacheItem.setChildren(new ArrayList<CleanItem>());
                        treeMap.put(groupKey, cacheItem);
                    }
                    // Count and size are summed across every item that lands in the group.
                    cacheItem.setCount(cacheItem.getCount() + cleanItem.getCount());
                    cacheItem.setSize(cacheItem.getSize() + cleanItem.getSize());
                    // The group's child list was created when the group was made, so only the
                    // item's list needs a null check.
                    if (cleanItem.getChildren() != null) {
                        ArrayList<CleanItem> children = cacheItem.getChildren();
                        Intrinsics.checkNotNull(children);
                        ArrayList<CleanItem> children2 = cleanItem.getChildren();
                        Intrinsics.checkNotNull(children2);
                        children.addAll(children2);
                    }
                }
            }
            // The groups are copied into results in key order.
            collection.addAll(new ArrayList(treeMap.values()));
        }
    }
}
