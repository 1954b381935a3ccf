package app.selection.dialog;

import androidx.fragment.app.FragmentActivity;

import app.contact.list.RecyclerItemBinding;

/** Asks before deleting the selected rows of the audio download page. */
public final class DownloadCleanFragment$3 extends DeleteDialog {
    public DownloadCleanFragment$3(DownloadCleanFragment fragment, RecyclerItemBinding binding, FragmentActivity activity, int count) {
        super(fragment, binding, activity, count);
    }
}
