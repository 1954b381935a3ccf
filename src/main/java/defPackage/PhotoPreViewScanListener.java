package defPackage;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.grouping.holder.ArrangerHolder;
import app.scan.cache.ScanSdk;
import app.selection.ItemRegistry;
import app.StringDecoder;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class PhotoPreViewScanListener implements ScanListener {
    public final PhotoPreViewActivity activity;

    public PhotoPreViewScanListener(PhotoPreViewActivity activity) {
        super();
        this.activity = activity;
    }

    // Collects every item and child item that has a path, then refreshes the preview
    @Override
    public void onScanFinish(ScanType type, ArrangerHolder holder, boolean fromCache) {
        ArrayList<CacheItem> list = holder.getArranger().getData();
        PhotoPreViewActivity.access$getPhotoList$p(activity).clear();
        if (list != null) {
            PhotoPreViewActivity activity1 = activity;
            for (CacheItem group : list) {
                group.getType();
                Iterable iterable = group.getItems();
                if (iterable == null) {
                    continue;
                }
                for (CleanItem item : (Iterable<CleanItem>) iterable) {
                    if (item.getPath() != null) {
                        PhotoPreViewActivity.access$getPhotoList$p(activity1).add(item);
                    }
                    Iterable iterable1 = item.getChildren();
                    if (iterable1 == null) {
                        continue;
                    }
                    for (CleanItem child : (Iterable<CleanItem>) iterable1) {
                        if (child.getPath() != null) {
                            PhotoPreViewActivity.access$getPhotoList$p(activity1).add(child);
                        }
                    }
                }
            }
        }
        ItemRegistry.INSTANCE.setItems(PhotoPreViewActivity.access$getPhotoList$p(activity));
        PhotoPreViewActivity activity1 = activity;
        activity1.updatePreview(PhotoPreViewActivity.access$getPhotoList$p(activity1));
    }

    public void onScanStarted() {}

    @Override
    public void onScanStart(ScanType type, String s, long l, Bundle bundle) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("EA8EDz4UBDc="));
    }

    /** Scans the photos; the result comes back in onScanFinish. */
    public void scan() {
        ScanSdk.INSTANCE.scan(ScanType.IMAGE, this);
    }
}
