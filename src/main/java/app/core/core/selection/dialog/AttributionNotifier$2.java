package app.core.core.selection.dialog;

import java.util.ArrayList;

import app.download.impl.TransferListScreen;
import app.alias.item.CleanItem;

public final class AttributionNotifier$2 extends TransferListScreen {
    public AttributionNotifier$2(ArrayList<CleanItem> arrayList) {
        super(arrayList);
    }

    @Override
    public void onFinish() {
        // Nothing to do on confirm.
    }
}
