package app.download.impl;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;

import java.util.ArrayList;

import app.StringDecoder;
import app.scan.cache.ScanSdk;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.SdkStatus;
import app.providers.FileScanListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a scan and collects the clean items it reports.
 */
public abstract class TaskListLoader {
    public ArrayList<CleanItem> items;
    
    public TaskListLoader(Activity activity, ScanType scanType) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        
        this.items = new ArrayList<>();
        
        ScanSdk.INSTANCE.scan(scanType, new FileScanListener() {
            @Override
            public void onStatusChanged(ScanType type, SdkStatus status, boolean allowSlim) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            }

            @Override
            public void onItemFound(ScanType type, String currentPath, long size, Bundle details) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(currentPath, StringDecoder.decode(""));
                String formattedSize = currentPath + StringDecoder.decode("") + Formatter.formatShortFileSize(activity, size);
                onProgress(size);
            }

            @Override
            public void onScanFinished(ScanType type, ArrayList<CacheItem> holder, boolean wasScanned) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
                
                Iterable<CacheItem> cacheItemsSource = holder;
                if (cacheItemsSource != null) {
                    for (CacheItem cacheItem : cacheItemsSource) {
                        Iterable<CleanItem> allItems = cacheItem.getItems();
                        if (allItems == null) continue;
                        for (CleanItem cleanItem : allItems) {
                            TaskListLoader.getItems(TaskListLoader.this).add(cleanItem);
                        }
                    }
                }
                onLoaded(TaskListLoader.getItems(TaskListLoader.this));
            }

            @Override
            public void onError(CleanError error) {
                FileScanListener.super.onError(error);
            }
            
            @Override
            public void onFinished(ScanType type, int errorCode) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            }
        });
    }

    public static final ArrayList getItems(TaskListLoader loader) {
        return loader.items;
    }
    
    public abstract void onLoaded(ArrayList<CleanItem> list);
    
    public abstract void onProgress(long delta);
}
