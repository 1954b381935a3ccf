package app.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.scan.cache.ScanSdk;
import app.selection.ItemRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a swiped photo has been copied into the recycle bin: deletes the original through
 * ScanSdk.clean, and closes the swipe-card screen when no photo is left.
 */
public final class FinishIfEmptyTask implements Function0<Unit> {
    public final Activity activity;
    public final CleanItem item;
    public final List<CleanItem> moved;

    public FinishIfEmptyTask(Activity activity, CleanItem item, List<CleanItem> moved) {
        this.activity = activity;
        this.item = item;
        this.moved = moved;
    }

    @Override
    public Unit invoke() {
        ScanSdk.clean(new ArrayList<>(moved), new CleanCallback() {
            @Override
            public void onProgress(long progress, boolean completed) {
            }

            @Override
            public void onResult(List<String> trashList, long totalSize) {
            }
        });
        if (ItemRegistry.INSTANCE.getItems().isEmpty()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
