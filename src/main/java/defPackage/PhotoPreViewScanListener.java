package defPackage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.main.core.feature.scan.listener.ScanListener;
import app.selection.ItemRegistry;
import app.StringDecoder;

import common.model.item.CleanGroup;
import app.alias.item.CleanItem;

public final class PhotoPreViewScanListener extends ScanListener {
    public final PhotoPreViewActivity activity;

    public PhotoPreViewScanListener(PhotoPreViewActivity activity) {
        super();
        this.activity = activity;
    }

    // Collects every item and child item that has a path, then refreshes the preview
    @Override
    public void onScanFinished(ArrayList<CleanGroup> list) {
        PhotoPreViewActivity.access$getPhotoList$p(activity).clear();
        if (list != null) {
            PhotoPreViewActivity activity1 = activity;
            for (CleanGroup group : list) {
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

    @Override
    public void onScanStarted() {}

    @Override
    public void onScanProgress(String s, long l) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("EA8EDz4UBDc="));
    }
}
