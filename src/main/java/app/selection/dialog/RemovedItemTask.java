package app.selection.dialog;

import java.util.ArrayList;

import app.alias.item.CleanItem;
import app.download.impl.TransferListScreen;

/** Deletes the item removed from its detail page. */
public class RemovedItemTask extends TransferListScreen {
    public RemovedItemTask(ArrayList<CleanItem> items) {
        super(items);
    }

    @Override
    public void onFinish() {
    }
}
