package defPackage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public final class ScanBrowseCallback implements ScanListener {
    public final WechatScanActivity this$0;

    public ScanBrowseCallback(WechatScanActivity $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public void onScanStart(ScanType scanType, String category, long estimatedSize, Bundle extras) {
    }

    @Override
    public void onScanProgress(ScanType scanType, int progress) {
    }

    @Override
    public void onItemFound(ScanType scanType, int category, CacheItem item) {
    }

    @Override
    public void onScanFinish(ScanType scanType, ArrangerHolder scanResult, boolean isCancelled) {
        WechatScanActivity.getBinding(this.this$0).progress.setVisibility(8);
        if (scanType != WechatScanActivity.getCurrentScanType(this.this$0)) {
            return;
        }
        WechatScanActivity.setScanning(this.this$0, false);
        LifecycleOwnerKt.getLifecycleScope(this.this$0).launchWhenResumed(new ScanFinishUpdater(scanResult, this.this$0, null));
    }

    @Override
    public void onError(CleanError cleanError) {
        ScanListener.super.onError(cleanError);
    }
}
