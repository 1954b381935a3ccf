package app.sdk.plugin.res;

import trade.cleanup.matrices.R;

public final class LayoutIds {
    public static final int LAYOUT_1 = R.layout.layout_clean_list_item;

    public static final int LAYOUT_2 = R.layout.layout_clean_system;

    // ids used by the chat/media screens
    public static final int NORMAL_COLOR = trade.cleanup.matrices.R.color.cm_normal_color;
    public static final int SELECTED_COLOR = trade.cleanup.matrices.R.color.cm_selected_color;
}
