/*
 * Confirm action for deleting chosen media: it shows the activity's loading dialog and hands the
 * activity, the arranger's size and the selected list to the activity's cleaning job. When the job
 * completes, the callback dismisses the dialog and logs. It then removes entries flagged removed
 * from the activity's item list and calls confirmDelete with the selection. Finally it either
 * refreshes the adapter or, when no items remain, closes the activity. Without a job, the dialog
 * stays shown.
 */
package defPackage;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.clean.jobs.AppContextProvider;
import com.blankj.utilcode.util.LogUtils;
import app.about.BaseDao;

import app.alias.item.CleanItem;
import com.blankj.utilcode.util.CollectionUtils;
import app.grouping.holder.Arranger;

public final class MediaSelectActivity$4$1 implements BaseDao.Action {
    public final MediaSelectActivity activity;
    public final Arranger arranger;
    public final List<CleanItem> list;

    public MediaSelectActivity$4$1(MediaSelectActivity mediaSelectActivity, Arranger arranger, List<CleanItem> list) {
        this.activity = mediaSelectActivity;
        this.arranger = arranger;
        this.list = list;
    }

    /**
     * Completion callback; the freed byte count is received but not used here.
     */
    public static final void lambda$onConfirm$1(MediaSelectActivity mediaSelectActivity, List list, long freedSize) {
        Intrinsics.checkNotNullParameter(mediaSelectActivity, StringDecoder.decode("FwQMEkpF"));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("RwE2BAIQEysIBQ=="));
        MediaSelectActivity.access$getLoadingDialog$p(mediaSelectActivity).dismissLoading();
        LogUtils.d(StringDecoder.decode("hdTghv7zlfHhh/zi"), new Object[0]);
        // Walk backwards so removals don't shift the indices still to be visited.
        int lastIndex = MediaSelectActivity.access$getItems$p(mediaSelectActivity).size() - 1;
        // An empty list skips the loop. Example: with 2 items, index 1 and then index 0 are
        // checked, and the loop stops when i becomes -1.
        if (lastIndex >= 0) {
            while (true) {
                int i = lastIndex - 1;
                if (((CleanItem) MediaSelectActivity.access$getItems$p(mediaSelectActivity).get(lastIndex)).removed) {
                    MediaSelectActivity.access$getItems$p(mediaSelectActivity).remove(lastIndex);
                }
                if (i < 0) {
                    break;
                }
                lastIndex = i;
            }
        }
        // confirmDelete runs before the emptiness check, so it still gets the selection even when
        // the activity is about to finish.
        mediaSelectActivity.confirmDelete(list);
        if (!CollectionUtils.isEmpty(MediaSelectActivity.access$getItems$p(mediaSelectActivity))) {
            RecyclerView.Adapter adapter = MediaSelectActivity.access$getAdapter$p(mediaSelectActivity);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty list after the deletion leaves nothing to show, so the activity closes
            // instead of redrawing.
            mediaSelectActivity.finish();
        }
    }

    @Override
    public void perform() {
        MediaSelectActivity.access$getLoadingDialog$p(this.activity).show(this.activity.getSupportFragmentManager(), "");
        AppContextProvider provider = MediaSelectActivity.access$getCleanJob$p(this.activity);
        if (provider != null) {
            MediaSelectActivity mediaSelectActivity = this.activity;
            long timestamp = this.arranger.getSize();
            List list = this.list;
            // The cast needs an ArrayList; any other List type throws before the job runs.
            provider.execute(mediaSelectActivity, timestamp, (ArrayList<CleanItem>) list, freedSize -> lambda$onConfirm$1(mediaSelectActivity, list, freedSize));
        }
    }
}
