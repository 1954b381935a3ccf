package app.core.core.ui;

import app.R;

/** Layout resources of the item and row bindings. */
public final class UiLayouts {
    public static final int layoutDetailRow = R.layout.files_detail_row;
    public static final int layoutItemRow = R.layout.files_item_row;
    public static final int layoutSelectableItem = R.layout.files_selectable_item;

    private UiLayouts() {
    }
}
