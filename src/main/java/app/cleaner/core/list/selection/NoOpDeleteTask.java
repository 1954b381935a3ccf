package app.cleaner.core.list.selection;

import java.util.ArrayList;

import app.download.impl.TransferListScreen;
import app.alias.item.CleanItem;

public final class NoOpDeleteTask extends TransferListScreen {
    public NoOpDeleteTask(ArrayList<CleanItem> selected) {
        super(selected);
    }

    @Override
    public void onFinish() {
    }
}
