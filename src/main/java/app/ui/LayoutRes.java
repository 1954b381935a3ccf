package app.ui;

public final class LayoutRes {

    public static final int UNUSED_LAYOUT_1 = 2131427366;
    public static final int RECYCLER_LAYOUT = 2131427367;
    public static final int LIST_ITEM_LAYOUT = 2131427368;
    public static final int UNUSED_LAYOUT_2 = 2131427369;

    // ids used by the chat/media screens
    public static final int layoutId = trade.cleanup.matrices.R.layout.cm_layout_id;
    public static final int itemClean = trade.cleanup.matrices.R.layout.cm_audio_item;
}
