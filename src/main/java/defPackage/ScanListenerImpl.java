package defPackage;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;

public final class ScanListenerImpl implements ScanListener {
    public final QQScanActivity activity;

    public ScanListenerImpl(final QQScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanStart(final ScanType type, final String scanningPath, final long totalScanSize, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(scanningPath, StringDecoder.decode(""));
    }

    @Override
    public void onItemFound(final ScanType type, final int level, final CacheItem cacheItem) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
    }

    @Override
    public void onScanFinish(final ScanType type, final ArrangerHolder holder, final boolean succeed) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        QQScanActivity.bindingOf(activity).loadingView.setVisibility(View.GONE);
        //只有当前选择的扫描类型扫描结束时，才处理结果
        if (type != QQScanActivity.scanTypeOf(activity)) {
            return;
        }
        QQScanActivity.setScanning(activity, false);
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new ScanFinishLambda(holder, activity, null));
    }

    @Override
    public void onScanProgress(final ScanType type, final int level) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
    }

    @Override
    public void onError(final CleanError error) {
        ScanListener.super.onError(error);
    }
}
