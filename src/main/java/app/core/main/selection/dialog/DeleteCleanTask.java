package app.core.main.selection.dialog;

import java.util.ArrayList;

import app.media.storage.DeleteTask;

import app.alias.item.CleanItem;

public final class DeleteCleanTask extends DeleteTask {
    public DeleteCleanTask(ArrayList<CleanItem> arrayList) {
        super(arrayList);
    }

    @Override
    public void run() {
    }
}
