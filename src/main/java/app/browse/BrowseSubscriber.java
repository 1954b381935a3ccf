package app.browse;

import android.os.Bundle;

import java.util.ArrayList;

import app.storage.cleaner.data.source.AppInfo2;

import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.CleanError;
import com.scanner.scan.ScanListener;
import app.clean.scan.ScanType;

public abstract class BrowseSubscriber {
    public final void load() {
        AppInfo2.browserConnection.subscribe(new ScanListener() {
            @Override
            public void onScanUpdate(ScanType scanType, String path, long size, Bundle bundle) {
                BrowseSubscriber.this.onProgress(path, size);
            }

            @Override
            public void onScanStarted(ScanType scanType, int count) {
            }

            @Override
            public void onScanCompleted(ScanType scanType, ArrangerHolder holder, boolean cancelled) {
                BrowseSubscriber.this.onItemsLoaded(holder.getResult().getData());
            }

            @Override
            public void onItemProgress(ScanType type, int progress, CacheItem cacheItem) {
                ScanListener.Defaults.handleItem(this, type, progress, cacheItem);
            }

            @Override
            public void onError(CleanError cleanError) {
                ScanListener.Defaults.handleError(this, cleanError);
                BrowseSubscriber.this.onComplete();
            }
        });
    }

    public abstract void onComplete();

    public abstract void onItemsLoaded(ArrayList<CacheItem> items);

    public abstract void onProgress(String path, long size);
}
