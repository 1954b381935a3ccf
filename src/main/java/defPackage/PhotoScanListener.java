package defPackage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import media.scan.callback.ScanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import media.scan.model.PhotoGroup;
import media.scan.model.result.ScanResult;

public final class PhotoScanListener implements ScanListener {
    public final PhotoCleanActivity activity;

    @Override
    public void onError(ScanError error) {
        ScanListener.DefaultImpls.onError(this, error);
    }

    public PhotoScanListener(PhotoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCancelled(ScanType type, int code) {
    }

    @Override
    public void onItemAdded(ScanType type, String path, long size, Bundle bundle) {
    }

    @Override
    public void onProgress(ScanType type, int index, PhotoGroup group) {
        this.activity.setScanCount(this.activity.getScanCount() + 1);
    }

    @Override
    public void onScanComplete(ScanType type, ScanResult result, boolean complete) {
        PhotoCleanActivity.setReady(this.activity, true);
        if (type != ScanType.IMAGE) {
            return;
        }
        PhotoCleanActivity.getBinding(this.activity).progressView.setVisibility(8);
        PhotoCleanActivity.setScanning(this.activity, false);
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenResumed(new PhotoScanFinishCoroutine(result, this.activity, null));
    }
}
