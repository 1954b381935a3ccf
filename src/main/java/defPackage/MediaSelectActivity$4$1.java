package defPackage;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.provider.AppContextProvider;
import engine.ext.core.common.FileChecksum;
import app.core.common.ui.BaseDao;

import app.alias.item.CleanItem;
import engine.ext.core.common.CollectionUtils;
import app.grouping.holder.Arranger;

/**
 * Confirm callback: hands the list to the provider and, once it reports back, prunes removed items
 * and refreshes the activity.
 */
public final class MediaSelectActivity$4$1 implements BaseDao.ActionCallback {
    public final MediaSelectActivity activity;
    public final Arranger arranger;
    public final List<CleanItem> list;

    public MediaSelectActivity$4$1(MediaSelectActivity mediaSelectActivity, Arranger arranger, List<CleanItem> list) {
        this.activity = mediaSelectActivity;
        this.arranger = arranger;
        this.list = list;
    }

    /**
     * Hides the loader, drops entries flagged removed, and applies the list. It finishes the
     * activity when nothing is left and redraws otherwise.
     */
    public static final void lambda$onConfirm$1(MediaSelectActivity mediaSelectActivity, List list, long freedSize) {
        Intrinsics.checkNotNullParameter(mediaSelectActivity, StringDecoder.decode("FwQMEkpF"));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("RwE2BAIQEysIBQ=="));
        MediaSelectActivity.getLoader(mediaSelectActivity).hide();
        FileChecksum.log(StringDecoder.decode("hdTghv7zlfHhh/zi"), new Object[0]);
        // Walk backwards so removals don't shift the indices still to be visited.
        int lastIndex = MediaSelectActivity.getItems(mediaSelectActivity).size() - 1;
        // An empty list yields -1 and skips the loop. Each index is read before it is used for
        // removal.
        if (lastIndex >= 0) {
            while (true) {
                int i = lastIndex - 1;
                if (MediaSelectActivity.getItems(mediaSelectActivity).get(lastIndex).removed) {
                    MediaSelectActivity.getItems(mediaSelectActivity).remove(lastIndex);
                }
                if (i < 0) {
                    break;
                }
                lastIndex = i;
            }
        }
        // Applied before the emptiness check, so that check sees the list after the update.
        mediaSelectActivity.applyItems(list);
        if (!CollectionUtils.isEmpty(MediaSelectActivity.getItems(mediaSelectActivity))) {
            RecyclerView.Adapter adapter = MediaSelectActivity.getAdapter(mediaSelectActivity);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            mediaSelectActivity.finish();
        }
    }

    @Override
    public void run() {
        MediaSelectActivity.getLoader(this.activity).setMessage(this.activity.getLoadingMessage(), "");
        AppContextProvider provider = MediaSelectActivity.getProvider(this.activity);
        // With no provider nothing executes, and the loader is not hidden here.
        if (provider != null) {
            MediaSelectActivity mediaSelectActivity = this.activity;
            long timestamp = this.arranger.getTimestamp();
            List list = this.list;
            // The list must be an ArrayList at runtime or the cast throws ClassCastException.
            provider.execute(mediaSelectActivity, timestamp, (ArrayList<CleanItem>) list, freedSize -> lambda$onConfirm$1(mediaSelectActivity, list, freedSize));
        }
    }
}
