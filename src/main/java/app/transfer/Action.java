package app.transfer;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.grouping.holder.ArrangerHolder;
import app.alias.item.CacheItem;
import app.clean.jobs.Unit;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public abstract class Action {
    public final void start() {
        Unit.connection.subscribe(new ScanListener() {

            @Override
            public void onFound(ScanType type, String path, long size, Bundle extras) {
                Intrinsics.checkNotNull(type, StringDecoder.decode(""));
                Intrinsics.checkNotNull(path, StringDecoder.decode(""));
                onResult(path, size);
            }

            @Override
            public void onItem(ScanType type, int delta, CacheItem item) {
                Defaults.dispatchItem(this, type, delta, item);
            }

            @Override
            public void onDone(ScanType type, ArrangerHolder holder, boolean isWhatsappView) {
                Intrinsics.checkNotNull(type, StringDecoder.decode(""));
                Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
                onItems(holder.getValue().getData());
            }

            @Override
            public void onProgress(ScanType type, int percent) {
                Intrinsics.checkNotNull(type, StringDecoder.decode(""));
            }

            @Override
            public void onError(CleanError error) {
                Intrinsics.checkNotNull(error, StringDecoder.decode(""));
                Defaults.dispatchError(this, error);
                onFinish();
            }
        });
    }

    public abstract void onResult(String path, long size);

    public abstract void onItems(ArrayList<CacheItem> items);

    public abstract void onFinish();
}
