/*
 * Keeps CleanListAdapter's selection-label handling with row type 2 and changes only the tap. The
 * item is recorded in DownloadCleanFragment.callback, then VideoPreviewActivity opens for it with
 * its checked state if the fragment still has a context.
 */
package app.selection.dialog;

import android.content.Context;

import java.util.ArrayList;

import app.alias.item.CleanItem;
import app.contact.list.RecyclerItemBinding;
import defPackage.VideoPreviewActivity;

/** Rows of the audio download page; a tap opens the player page. */
public final class DownloadCleanFragment$1 extends CleanListAdapter {
    public final DownloadCleanFragment fragment;

    public DownloadCleanFragment$1(RecyclerItemBinding binding, DownloadCleanFragment fragment, ArrayList<CleanItem> selected) {
        super(binding, fragment, selected, 2);
        this.fragment = fragment;
    }

    @Override
    public void onItemChecked(CleanItem item, boolean checked) {
        // The item is recorded before the context check, so it stays recorded even when no page
        // opens.
        DownloadCleanFragment.callback.set(item);
        Context context = this.fragment.getContext();
        if (context != null) {
            this.fragment.startActivity(VideoPreviewActivity.Companion.newIntent(context, item, checked));
        }
    }
}
