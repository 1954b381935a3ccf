/*
 * Listens to a cleaning scan on behalf of a DocumentCleanActivity, held as this$0. Only the finish
 * of a DOCUMENT scan acts: it clears the activity's cleaning flag and launches ScanFinishSuspend
 * on the activity's lifecycle scope, so the result is applied only while the activity is at least
 * started. Found items are logged under the tag that getTitleOf returns. Start and progress only
 * check their arguments, and errors fall to the interface default.
 */
package defPackage;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.util2.ReadableSizeFormatter;

import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;

public final class DocumentScanCallback implements ScanListener {
    public final DocumentCleanActivity this$0;

    public DocumentScanCallback(DocumentCleanActivity documentCleanActivity) {
        this.this$0 = documentCleanActivity;
    }

    @Override
    public void onScanStart(ScanType scanType, String str, long j, Bundle bundle) {
        // These Intrinsics checks throw NullPointerException when a parameter declared non-null
        // arrives as null.
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        // The message is built but never logged
        String message = str + StringDecoder.decode("") + ReadableSizeFormatter.INSTANCE.format(j);
    }

    @Override
    public void onItemFound(ScanType scanType, int i, CacheItem cacheItem) {
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        Log.i(DocumentCleanActivity.getTitleOf(this.this$0), StringDecoder.decode("") + scanType + StringDecoder.decode("") + i);
    }

    @Override
    public void onScanFinish(ScanType scanType, ArrangerHolder arrangerHolder, boolean z) {
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(arrangerHolder, StringDecoder.decode(""));
        // Finishes of other scan types leave the flag and the UI untouched.
        if (scanType != ScanType.DOCUMENT) {
            return;
        }
        DocumentCleanActivity.setCleaning(this.this$0, false);
        LifecycleOwnerKt.getLifecycleScope(this.this$0).launchWhenStarted(new ScanFinishSuspend(arrangerHolder, this.this$0, null));
    }

    @Override
    public void onScanProgress(ScanType scanType, int i) {
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
    }

    @Override
    public void onError(CleanError cleanError) {
        ScanListener.super.onError(cleanError);
    }
}
