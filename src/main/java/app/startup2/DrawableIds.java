package app.startup2;

// Drawable resource ids of this module.
public final class DrawableIds {
  public static final int resId01 = 2131231617;

  public static final int resId02 = 2131230860;

  public static final int resId03 = 2131231234;

  public static final int resId04 = 2131231106;

  public static final int resId05 = 2131231673;

  public static final int resId06 = 2131231646;

  public static final int resId07 = 2131231556;

  public static final int resId08 = 2131231691;

  public static final int resId09 = 2131231402;

  public static final int resId10 = 2131231407;

  public static final int resId11 = 2131231696;

  public static final int resId12 = 2131231150;

  public static final int resId13 = 2131230857;

  public static final int resId14 = 2131231654;

  public static final int resId15 = 2131231088;

  public static final int resId16 = 2131231132;

  public static final int resId17 = 2131231400;

  public static final int resId18 = 2131231399;

  public static final int resId19 = 2131231161;

  public static final int resId20 = 2131231672;

  public static final int resId21 = 2131231122;

  public static final int resId22 = 2131231025;

  public static final int resId23 = 2131231204;

  public static final int resId24 = 2131231107;

  public static final int resId25 = 2131230877;

  public static final int resId26 = 2131231562;

  public static final int resId27 = 2131231404;

  public static final int resId28 = 2131231405;

    // ids used by the chat/media screens
    public static final int badgeImageId = trade.cleanup.matrices.R.id.cm_badge_image_id;
    public static final int bottomLayoutId = trade.cleanup.matrices.R.id.cm_bottom_layout_id;
    public static final int buttonId = trade.cleanup.matrices.R.id.cm_button_id;
    public static final int cardBadgeId = trade.cleanup.matrices.R.id.cm_card_badge_id;
    public static final int cardTitleId = trade.cleanup.matrices.R.id.cm_card_title_id;
    public static final int checkBox = trade.cleanup.matrices.R.id.cm_check_box;
    public static final int checkBoxId = trade.cleanup.matrices.R.id.cm_check_box_id;
    public static final int container = trade.cleanup.matrices.R.id.cm_container;
    public static final int detail = trade.cleanup.matrices.R.id.cm_detail;
    public static final int detailsLayoutId = trade.cleanup.matrices.R.id.cm_details_layout_id;
    public static final int extra = trade.cleanup.matrices.R.id.cm_extra;
    public static final int footerId = trade.cleanup.matrices.R.id.cm_footer_id;
    public static final int footerLayoutId = trade.cleanup.matrices.R.id.cm_footer_layout_id;
    public static final int footerText = trade.cleanup.matrices.R.id.cm_footer_text;
    public static final int footerTextId = trade.cleanup.matrices.R.id.cm_footer_text_id;
    public static final int frameLayoutId = trade.cleanup.matrices.R.id.cm_frame_layout_id;
    public static final int icon = trade.cleanup.matrices.R.id.cm_icon;
    public static final int image = trade.cleanup.matrices.R.id.cm_image;
    public static final int imageId = trade.cleanup.matrices.R.id.cm_image_id;
    public static final int innerLayoutId = trade.cleanup.matrices.R.id.cm_inner_layout_id;
    public static final int label = trade.cleanup.matrices.R.id.cm_label;
    public static final int listLayoutId = trade.cleanup.matrices.R.id.cm_list_layout_id;
    public static final int listTitleId = trade.cleanup.matrices.R.id.cm_list_title_id;
    public static final int primaryImageId = trade.cleanup.matrices.R.id.cm_primary_image_id;
    public static final int recycler = trade.cleanup.matrices.R.id.cm_recycler;
    public static final int recyclerViewId = trade.cleanup.matrices.R.id.cm_recycler_view_id;
    public static final int secondaryImageId = trade.cleanup.matrices.R.id.cm_secondary_image_id;
    public static final int subtitle = trade.cleanup.matrices.R.id.cm_subtitle;
    public static final int summary = trade.cleanup.matrices.R.id.cm_summary;
    public static final int text = trade.cleanup.matrices.R.id.cm_text;
    public static final int title = trade.cleanup.matrices.R.id.cm_title;
    public static final int topLayoutId = trade.cleanup.matrices.R.id.cm_top_layout_id;
}
