package app.startup3;

public final class LayoutIds {
    public static final int layoutExtra01 = 2131427498;

    public static final int layoutExtra02 = 2131427506;

    public static final int layoutExtra03 = 2131427497;

    public static final int layoutExtra04 = 2131427504;

    public static final int layoutExtra05 = 2131427502;

    public static final int layoutExtra06 = 2131427501;

    // ids used by the chat/media screens
    public static final int LOADING_LAYOUT = trade.cleanup.matrices.R.layout.cm_loading_layout;
    public static final int itemLayout = trade.cleanup.matrices.R.layout.cm_item_layout;
    public static final int listLayout = trade.cleanup.matrices.R.layout.cm_list_layout;
    // the thumbnail cell (area clean)
    public static final int thumbnailLayout = trade.cleanup.matrices.R.layout.clean_thumbnail;
}
