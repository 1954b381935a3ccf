package app.core.main.selection.dialog;

import java.util.ArrayList;

import app.download.impl.TransferListScreen;

import app.alias.item.CleanItem;

public final class DeleteCleanTask extends TransferListScreen {
    public DeleteCleanTask(ArrayList<CleanItem> arrayList) {
        super(arrayList);
    }

    @Override
    public void onFinish() {
    }
}
