package app.settings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import app.scan.cache.ScanSdk;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;

public abstract class SelectableItem {
    public abstract void updateSize(long j);

    // Starts cleaning the given items right away and reports size changes through updateSize.
    public SelectableItem(ArrayList<CleanItem> itemList) {
        Intrinsics.checkNotNullParameter(itemList, StringDecoder.decode(""));
        ScanSdk.INSTANCE.clean(itemList, new CleanCallback() {
            @Override
            public void onProgress(long j, boolean z) {
                SelectableItem.this.updateSize(j);
            }

            @Override
            public void onResult(List<String> list, long j) {
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
            }
        });
    }
}
