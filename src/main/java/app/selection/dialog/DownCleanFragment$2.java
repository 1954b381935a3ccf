package app.selection.dialog;

import java.util.ArrayList;

import app.download.impl.TransferListScreen;

import app.alias.item.CleanItem;

public final class DownCleanFragment$2 extends TransferListScreen {
    public DownCleanFragment$2(ArrayList<CleanItem> $super_call_param$1) {
        super($super_call_param$1);
    }

    @Override
    
    public void onFinish() {
    }
}
