package app.sdk.init;

/* =======================================================================
  [1] Layout Constants
==========================================================================*/

public final class LayoutResourceIds {

  public static final int layoutId1 = 2131427463;
  public static final int layoutId2 = 2131427467;
  public static final int layoutId3 = 2131427462;
  public static final int layoutId4 = 2131427466;
  public static final int layoutId5 = 2131427465;
  public static final int layoutId6 = 2131427468;
  public static final int layoutId7 = 2131427464;

    // ids used by the chat/media screens
    public static final int frameItemLayoutId = trade.cleanup.matrices.R.layout.cm_frame_item_layout_id;
    public static final int layoutConstraint = trade.cleanup.matrices.R.layout.cm_layout_constraint;
    public static final int layoutDualText = trade.cleanup.matrices.R.layout.cm_layout_dual_text;
    public static final int layoutImageText = trade.cleanup.matrices.R.layout.cm_layout_image_text;
    public static final int layoutRecycler = trade.cleanup.matrices.R.layout.cm_layout_recycler;
    public static final int layoutSingleText = trade.cleanup.matrices.R.layout.cm_layout_single_text;
    public static final int scrollPageLayoutId = trade.cleanup.matrices.R.layout.cm_scroll_page_layout_id;
}
