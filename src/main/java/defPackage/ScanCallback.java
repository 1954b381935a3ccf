package defPackage;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.lifecycle.LifecycleOwnerKt;

import app.StringDecoder;

import scanner.engine.model.ScanCacheItem;
import scanner.engine.model.scan.AppContextProvider;
import scanner.engine.scan.ScanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public final class ScanCallback implements ScanListener {
    public final ScanActivity activity;

    public ScanCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(ScanType type, String path, long size, Bundle extras) {
        String message = path + StringDecoder.decode("") + Formatter.formatShortFileSize(activity.getApplicationContext(), size);
    }

    @Override
    public void onItem(ScanType type, int count, ScanCacheItem item) {
    }

    @Override
    public void onScanFinish(ScanType type, AppContextProvider lifecycleScope, boolean id) {
        if (type != ScanType.APK) return;
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new ScanFinishCoroutine(lifecycleScope, activity, null));
    }

    @Override
    public void onCount(ScanType type, int count) {
    }

    @Override
    public void onError(ScanError error) {
        ScanListener.DefaultImpls.onError(this, error);
    }
}
