package app.selection.dialog;

import java.util.ArrayList;

import app.alias.item.CleanItem;

/** Deletes the item removed from its player page. */
public final class DownloadCleanFragment$2 extends RemovedItemTask {
    public DownloadCleanFragment$2(ArrayList<CleanItem> items) {
        super(items);
    }
}
