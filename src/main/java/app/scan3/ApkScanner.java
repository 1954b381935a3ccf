/*
 * Collects APK scan results into a two-group cleaning tree and reports it to a listener. start()
 * either feeds a cached result for key 101 straight into callbacks.onResult, or launches
 * ScanManager's APK scan, whose finish handler re-reads that cache and calls the same onResult.
 * onResult builds both groups, sums their counts and sizes, and emits one CacheItem through
 * onItemProgress. For listeners that are also FileScanListener, onResult also calls
 * onScanFinished. The fields stopped, scanning and listener are shared between start, cancel,
 * isRunning and the callbacks.
 */
package app.scan3;

import android.os.Bundle;

import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheBundles;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.SdkStatus;
import app.clean.scan.CleanCallback;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * APK 文件扫描器
 *
 * 优先使用缓存的扫描结果，否则启动 APK 扫描；
 * processResult() 将 APK item 分为已安装/未安装两组后上报。
 */
public final class ApkScanner implements ScanCallback {
    /**
     * Set by cancel and cleared by start; onResult passes it as the stopped argument of
     * onScanFinished.
     */
    public boolean stopped;
    /**
     * True from start until onResult ends; with a cached result it is already false again when
     * start returns, because onResult runs synchronously on that path.
     */
    public boolean scanning;
    /**
     * Replaced on every start and never cleared; unregister leaves it in place.
     */
    public ScanListener listener;
    public final ScanCallbacks callbacks = new ScanCallbacks() {

        @Override
        public void onScanItem(ScanType scanType,
                               InternalScanType internalScanType,
                               int progress,
                               String scanPath,
                               long size,
                               Bundle bundle) {
            // Read into a local once so that a null listener simply skips forwarding.
            ScanListener scanListener = listener;
            if (scanListener != null) {
                scanListener.onItemFound(scanType, scanPath, size, bundle);
            }
        }

        @Override
        public void onResult(ScanType scanType,
                                  InternalScanType internalType,
                                  TypedScanResult result,
                                  Bundle payload) {

            ScanSdk.INSTANCE.getContext();

            CacheSnapshot snapshot = new CacheSnapshot();
            snapshot.setMaxCount(1003);

            // A null result leaves items null, so both groups are still reported, empty and with
            // zero totals.
            Iterable<SearchItem> items = result != null ? result.items : null;

            CleanItem installedList   = new CleanItem();
            installedList.setSelected(false);
            installedList.setCode(10031);
            installedList.setChildren(new ArrayList<>());
            installedList.setName("str_res_alis_apk_installed");
            installedList.setTitle("str_res_alis_apk_installed");
            installedList.setTypeId(101);

            CleanItem unInstalledList = new CleanItem();
            unInstalledList.setSelected(false);
            unInstalledList.setCode(10032);
            unInstalledList.setChildren(new ArrayList<>());
            unInstalledList.setName("str_res_alis_apk_not_installed");
            unInstalledList.setTitle("str_res_alis_apk_not_installed");
            unInstalledList.setTypeId(101);

            snapshot.getItems().add(installedList);
            snapshot.getItems().add(unInstalledList);

            if (items != null) {
                for (SearchItem item : items) {
                    // Items the factory cannot convert are skipped and add nothing to any total.
                    CleanItem cleanItem = CleanItem.FACTORY.create(item, null);
                    if (cleanItem == null) continue;

                    snapshot.setTotalCount(snapshot.getTotalCount() + cleanItem.getCount());
                    snapshot.setTotalSize(snapshot.getTotalSize() + cleanItem.getSize());

                    // The group is chosen by each item's selected flag alone; for example, two
                    // selected items with counts 1 and 2 give the first group count 3 and two
                    // children.
                    if (cleanItem.isSelected()) {
                        installedList.setCount(installedList.getCount() + cleanItem.getCount());
                        installedList.setSize(installedList.getSize() + cleanItem.getSize());
                        cleanItem.setCode(1003);
                        installedList.getChildren().add(cleanItem);
                    } else {
                        unInstalledList.setCount(unInstalledList.getCount() + cleanItem.getCount());
                        unInstalledList.setSize(unInstalledList.getSize() + cleanItem.getSize());
                        cleanItem.setCode(1003);
                        unInstalledList.getChildren().add(cleanItem);
                    }
                }
            }

            // Guarded by count > 0 because allChildrenSelected returns true for an empty child
            // list; a group left at count 0 keeps its initial false.
            if (installedList.getCount() > 0) {
                installedList.setSelected(allChildrenSelected(installedList));
            }
            if (unInstalledList.getCount() > 0) {
                unInstalledList.setSelected(allChildrenSelected(unInstalledList));
            }

            CacheItem cacheItem = new CacheItem();
            cacheItem.setKey("str_res_alis_apk_clean");
            cacheItem.setName("str_res_alis_apk_clean");
            cacheItem.setCode(1003);
            cacheItem.setChildren(snapshot.getItems());
            cacheItem.setTotalCount(snapshot.getTotalCount());
            cacheItem.setSize(snapshot.getTotalSize());

            // The progress code passed here is the CacheItem code 1003 set just above.
            if (listener != null) {
                listener.onItemProgress(scanType, cacheItem.getCode(), cacheItem);
            }

            // Only listeners that also implement FileScanListener receive onScanFinished, with a
            // one-element list holding the CacheItem.
            FileScanListener fileListener = listener instanceof FileScanListener
                    ? (FileScanListener) listener : null;
            if (fileListener != null) {
                fileListener.onScanFinished(scanType, CollectionsKt.arrayListOf(cacheItem), stopped);
            }

            scanning = false;
        }
    };

    /**
     * Returns false at the first unselected child and true when every child, or no child at all,
     * is selected.
     */
    private static boolean allChildrenSelected(CleanItem group) {
        for (CleanItem child : group.getChildren()) {
            if (!child.isSelected()) return false;
        }
        return true;
    }

    @Override
    public boolean isRunning(ScanType scanType) {
        // Ignores scanType and reports the single shared scanning flag.
        return scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        // Setting stopped before cancelling lets a later onResult report the scan as stopped.
        stopped = true;
        ScanManager.INSTANCE.cancel(ScanType.APK);
    }

    @Override
    public void select(ArrayList<CleanItem> list, CleanCallback callback) {
        // Answers at once with an empty list and size 0, without reading list.
        callback.onResult(new ArrayList<String>(), 0L);
    }

    @Override
    public void start(ScanType scanType, final ScanListener scanListener) {
        listener = scanListener;
        stopped = false;
        scanning = true;
        // Checked only after the flags are set, so the cached and scanning paths start from the
        // same state.
        TypedScanResult cached = ScanResultCache.INSTANCE.get(101);
        if (cached != null) {
            // 有缓存结果时直接处理，不再重新扫描
            callbacks.onResult(scanType, InternalScanType.APK, cached,
                    CacheBundles.bundle(true));
        } else {
            ScanManager.INSTANCE.start(ScanType.APK, new FileScanListener() {

                @Override
                public void onItemFound(ScanType scanType, String scanPath, long size, Bundle bundle) {
                    if (scanListener != null) {
                        scanListener.onItemFound(scanType, scanPath, size, bundle);
                    }
                }

                @Override
                public void onItemProgress(ScanType scanType, int code, CacheItem item) {
                    if (scanListener != null) {
                        scanListener.onItemProgress(scanType, code, item);
                    }
                }

                @Override
                public void onScanFinished(ScanType scanType, ArrayList<CacheItem> list, boolean stopped) {
                    // The finished list is ignored; the result is re-read from the cache, and a
                    // missing entry yields empty groups.
                    TypedScanResult result = ScanResultCache.INSTANCE.get(101);
                    callbacks.onResult(scanType, InternalScanType.APK, result, null);
                }

                @Override
                public void onStatusChanged(ScanType scanType, SdkStatus holder, boolean complete) {
                    // Status changes of the inner scan are not passed on.
                }

                @Override
                public void onFinished(ScanType scanType, int state) {
                    // Forwarded to the listener captured by this start call, which can differ from
                    // the listener field after a later start.
                    if (scanListener != null) {
                        scanListener.onFinished(scanType, state);
                    }
                }

                @Override
                public void onError(CleanError error) {
                    // Delegates to the interface's default onError handling.
                    FileScanListener.super.onError(error);
                }
            });
        }
    }

    @Override
    public void unregister(ScanListener scanListener) {
        // 无需释放任何资源
    }
}
