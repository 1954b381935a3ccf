package defPackage;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public final class DuplicateScanListener implements ScanListener {
	public final DuplicateCleanerActivity activity;

	public DuplicateScanListener(DuplicateCleanerActivity duplicateCleanerActivity) {
		activity = duplicateCleanerActivity;
	}

	@Override
	public void onError(CleanError cleanError) {
		ScanListener.super.onError(cleanError);
	}

	@Override
	public void onItemFound(ScanType scanType, int i, CacheItem cacheItem) {
		ScanListener.super.onItemFound(scanType, i, cacheItem);
	}

	@Override
	public void onScanFinish(ScanType scanType, ArrangerHolder arrangerHolder, boolean z) {
		Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(arrangerHolder, StringDecoder.decode(""));
		Dialog progressDialog = DuplicateCleanerActivity.getProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Only duplicate-file scans update this screen.
		if (scanType != ScanType.DUPLICATE_FILE) {
			return;
		}
		LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new DuplicateScanFinishCoroutine(arrangerHolder, activity, null));
	}

	@Override
	public void onScanProgress(ScanType scanType, int i) {
		Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
	}

	@Override
	public void onScanStart(ScanType scanType, String str, long j, Bundle bundle) {
		Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
	}
}
