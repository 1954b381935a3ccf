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
        ScanSdk.INSTANCE.scan(data, new CleanCallback() {
            @Override
            public void onCleaned(long size, boolean waterFallMode) {
                onFinish();
            }

            @Override
            public void onError(List<String> list, long freeAble) {
                Intrinsics.checkNotNull(list, StringDecoder.decode(""));
            }
        });
    }

    public abstract void onFinish();
}
