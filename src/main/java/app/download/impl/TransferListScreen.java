package app.download.impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.scan.cache.ScanSdk;

public abstract class TransferListScreen {
    public TransferListScreen(ArrayList<CleanItem> data) {
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        // The clean gets a copy, so the caller may clear its selection while the delete runs.
        ScanSdk.INSTANCE.clean(new ArrayList<>(data), new CleanCallback() {
            @Override
            public void onProgress(long size, boolean waterFallMode) {
                onFinish();
            }

            @Override
            public void onResult(List<String> list, long freeAble) {
                Intrinsics.checkNotNull(list, StringDecoder.decode(""));
            }
        });
    }

    public abstract void onFinish();
}
