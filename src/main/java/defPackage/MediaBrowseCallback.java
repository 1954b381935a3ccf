package defPackage;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ext.common.widget.util.FileSizeUtils;

import app.grouping.holder.ArrangerHolder;
import app.alias.item.CacheItem;
import app.clean.scan.ScanType;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;

public final class MediaBrowseCallback implements ScanListener {
    public final AudioCleanActivity activity;

    public MediaBrowseCallback(AudioCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemFound(ScanType type, String path, long size, Bundle meta) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        String str = path + StringDecoder.decode("") + FileSizeUtils.formatSize(size);
    }

    @Override
    public void onItemFound(ScanType type, int count, CacheItem item) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Log.i(AudioCleanActivity.access$getTag$p(this.activity), StringDecoder.decode("") + type + StringDecoder.decode("") + count);
    }

    @Override
    public void onScanFinish(ScanType type, ArrangerHolder result, boolean hasMore) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
        if (type == ScanType.AUDIO) {
            AudioCleanActivity.access$setScanning$p(this.activity, false);
            LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new ScanFinishCollector(result, this.activity, null));
        }
    }

    @Override
    public void onScanProgress(ScanType type, int reason) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
    }

    @Override
    public void onError(CleanError error) {
        ScanListener.super.onError(error);
    }
}
