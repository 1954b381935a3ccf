package app.selection.dialog;

import java.util.ArrayList;

import app.download.impl.TransferListScreen;

import app.alias.item.CleanItem;

public final class DownCleanListFragment$2 extends TransferListScreen {
    public DownCleanListFragment$2(ArrayList<CleanItem> arrayList) {
        super(arrayList);
    }

    @Override
    public void onFinish() {
        // Nothing to do here.
    }
}
