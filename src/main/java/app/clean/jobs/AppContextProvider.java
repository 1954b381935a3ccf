package app.clean.jobs;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.scan.cache.ScanSdk;
import app.storage.MainHandlerHolder;

/**
 * A clean job of one scan type: deletes the items the user selected through the scan SDK and
 * reports the size freed on the main thread.
 */
public abstract class AppContextProvider {

    /** Receives the size the clean freed. */
    public interface Callback {
        void onCleaned(long size);
    }

    public abstract ScanType getScanType();

    /** totalSize is the size shown before the clean; the callback gets the size freed. */
    public void execute(Activity activity, long totalSize, ArrayList<CleanItem> items, Callback callback) {
        ScanSdk.clean(items, new app.clean.scan.CleanCallback() {
            @Override
            public void onProgress(long progress, boolean completed) {
            }

            @Override
            public void onResult(List<String> trashList, long size) {
                MainHandlerHolder.getMainHandler().post(() -> callback.onCleaned(size));
            }
        });
    }
}
