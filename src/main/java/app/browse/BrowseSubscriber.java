package app.browse;

import android.os.Bundle;

import java.util.ArrayList;

import app.scan.cache.ScanSdk;

import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public abstract class BrowseSubscriber {
    public final void load() {
        ScanSdk.INSTANCE.scan(ScanType.VIDEO, new ScanListener() {
            @Override
            public void onScanStart(ScanType scanType, String path, long size, Bundle bundle) {
                BrowseSubscriber.this.onProgress(path, size);
            }

            @Override
            public void onScanProgress(ScanType scanType, int count) {
            }

            @Override
            public void onScanFinish(ScanType scanType, ArrangerHolder holder, boolean cancelled) {
                BrowseSubscriber.this.onItemsLoaded(holder.getArranger().getData());
            }

            @Override
            public void onItemProgress(ScanType type, int progress, CacheItem cacheItem) {
                ScanListener.super.onItemProgress(type, progress, cacheItem);
            }

            @Override
            public void onError(CleanError cleanError) {
                ScanListener.super.onError(cleanError);
                BrowseSubscriber.this.onComplete();
            }
        });
    }

    public abstract void onComplete();

    public abstract void onItemsLoaded(ArrayList<CacheItem> items);

    public abstract void onProgress(String path, long size);
}
