package app.ext.common.ui.dialog;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.scan.cache.ScanSdk;

/**
 * Deletes the given items through ScanSdk.clean as soon as it is made, and reports once on the
 * main thread, through onTick, when the deletion has ended (with the bytes freed).
 */
public abstract class ProgressTask {
    public final ArrayList<CleanItem> items;

    public ProgressTask(ArrayList<CleanItem> items) {
        this.items = items;
        ScanSdk.clean(items, new CleanCallback() {
            @Override
            public void onProgress(long progress, boolean completed) {
            }

            @Override
            public void onResult(List<String> trashList, long totalSize) {
                new Handler(Looper.getMainLooper()).post(() -> onTick(totalSize));
            }
        });
    }

    public abstract void onTick(long millisUntilFinished);
}
