package defPackage;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.lifecycle.LifecycleOwnerKt;

import app.StringDecoder;

import java.util.ArrayList;

import app.alias.item.CacheItem;
import app.clean.scan.CleanError;
import app.clean.scan.SdkStatus;
import app.providers.FileScanListener;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public final class ScanCallback implements FileScanListener {
    public final ScanActivity activity;

    public ScanCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemFound(ScanType type, String path, long size, Bundle extras) {
        String message = path + StringDecoder.decode("") + Formatter.formatShortFileSize(activity.getApplicationContext(), size);
    }

    @Override
    public void onItemProgress(ScanType type, int count, CacheItem item) {
    }

    @Override
    public void onScanFinished(ScanType type, ArrayList<CacheItem> lifecycleScope, boolean id) {
        if (type != ScanType.APK) return;
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new ScanFinishCoroutine(lifecycleScope, activity, null));
    }

    @Override
    public void onFinished(ScanType type, int count) {
    }

    @Override
    public void onStatusChanged(ScanType type, SdkStatus status, boolean allowSlim) {
    }

    @Override
    public void onError(CleanError error) {
        FileScanListener.super.onError(error);
    }
}
