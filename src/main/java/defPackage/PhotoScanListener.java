package defPackage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;

public final class PhotoScanListener implements ScanListener {
    public final PhotoCleanActivity activity;

    @Override
    public void onError(CleanError error) {
        ScanListener.super.onError(error);
    }

    public PhotoScanListener(PhotoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanProgress(ScanType type, int code) {
    }

    @Override
    public void onScanStart(ScanType type, String path, long size, Bundle bundle) {
    }

    @Override
    public void onItemFound(ScanType type, int index, CacheItem group) {
        this.activity.setPosition(this.activity.getPosition() + 1);
    }

    @Override
    public void onScanFinish(ScanType type, ArrangerHolder result, boolean complete) {
        PhotoCleanActivity.setComplete(this.activity, true);
        if (type != ScanType.IMAGE) {
            return;
        }
        PhotoCleanActivity.bindingOf(this.activity).header.setVisibility(8);
        PhotoCleanActivity.setScanning(this.activity, false);
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenResumed(new PhotoScanFinishCoroutine(result, this.activity, null));
    }
}
