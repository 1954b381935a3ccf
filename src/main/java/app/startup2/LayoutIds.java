package app.startup2;

// Layout resource ids of this module.
public final class LayoutIds {
  public static final int resId01 = 2131427486;

  public static final int resId02 = 2131427493;

  public static final int resId03 = 2131427485;

  public static final int resId04 = 2131427491;

  public static final int resId05 = 2131427490;

  public static final int resId06 = 2131427489;

    // ids used by the chat/media screens
    public static final int cardLayout = trade.cleanup.matrices.R.layout.cm_card_layout;
    public static final int checkableItem = trade.cleanup.matrices.R.layout.cm_checkable_item_row;
    public static final int listItemLayout = trade.cleanup.matrices.R.layout.cm_list_item_row;
    public static final int loadingLayout = trade.cleanup.matrices.R.layout.cm_loading_layout;
    public static final int recyclerItem = trade.cleanup.matrices.R.layout.cm_recycler_item;
    public static final int thumbnailLayout = trade.cleanup.matrices.R.layout.cm_thumbnail_layout;
}
