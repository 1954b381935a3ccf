package app.core.base.resources;

import app.alipay.util.SelectableItem;

/** The prefs the VIP guide keeps its flags in (whether the offer screen was already shown). */
public final class PurchaseRequest {
    private PurchaseRequest() {
    }

    public static SelectableItem.Action prefs() {
        return SelectableItem.INSTANCE;
    }
}
