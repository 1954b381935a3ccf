package app.sdk.init;

/* =======================================================================
  [1] Drawable Constants
==========================================================================*/

public final class DrawableResourceIds {

  public static final int drawableId01 = 2131231607;
  public static final int drawableId02 = 2131230835;
  public static final int drawableId03 = 2131231225;
  public static final int drawableId04 = 2131231005;
  public static final int drawableId05 = 2131231737;
  public static final int drawableId06 = 2131231612;
  public static final int drawableId07 = 2131231559;
  public static final int drawableId08 = 2131231319;
  public static final int drawableId09 = 2131231457;
  public static final int drawableId10 = 2131231191;
  public static final int drawableId11 = 2131230826;
  public static final int drawableId12 = 2131231723;
  public static final int drawableId13 = 2131230954;
  public static final int drawableId14 = 2131231138;
  public static final int drawableId15 = 2131231301;
  public static final int drawableId16 = 2131231256;
  public static final int drawableId17 = 2131231192;
  public static final int drawableId18 = 2131231736;
  public static final int drawableId19 = 2131231077;
  public static final int drawableId20 = 2131230930;
  public static final int drawableId21 = 2131231193;
  public static final int drawableId22 = 2131231068;
  public static final int drawableId23 = 2131230838;
  public static final int drawableId24 = 2131231606;
  public static final int drawableId25 = 2131231384;
  public static final int drawableId26 = 2131231396;

    // ids used by the chat/media screens
    public static final int actionButtonId = trade.cleanup.matrices.R.id.cm_action_button_id;
    public static final int backIconId = trade.cleanup.matrices.R.id.cm_back_icon_id;
    public static final int containerId = trade.cleanup.matrices.R.id.cm_container_id;
    public static final int descriptionId = trade.cleanup.matrices.R.id.cm_description_id;
    public static final int footerTextId = trade.cleanup.matrices.R.id.cm_footer_text_id;
    public static final int frameId = trade.cleanup.matrices.R.id.cm_frame_id;
    public static final int iconId = trade.cleanup.matrices.R.id.cm_icon_id;
    public static final int imageId = trade.cleanup.matrices.R.id.cm_image_id;
    public static final int itemIconId = trade.cleanup.matrices.R.id.cm_item_icon_id;
    public static final int labelId = trade.cleanup.matrices.R.id.cm_label_id;
    public static final int listViewId = trade.cleanup.matrices.R.id.cm_list_view_id;
    public static final int overlayId = trade.cleanup.matrices.R.id.cm_overlay_id;
    public static final int primaryButtonId = trade.cleanup.matrices.R.id.cm_primary_button_id;
    public static final int primaryTextId = trade.cleanup.matrices.R.id.cm_primary_text_id;
    public static final int recyclerId = trade.cleanup.matrices.R.id.cm_recycler_id;
    public static final int scrollContainerId = trade.cleanup.matrices.R.id.cm_scroll_container_id;
    public static final int secondIconId = trade.cleanup.matrices.R.id.cm_second_icon_id;
    public static final int secondaryButtonId = trade.cleanup.matrices.R.id.cm_secondary_button_id;
    public static final int secondaryListId = trade.cleanup.matrices.R.id.cm_secondary_list_id;
    public static final int subtitleId = trade.cleanup.matrices.R.id.cm_subtitle_id;
    public static final int textId = trade.cleanup.matrices.R.id.cm_text_id;
    public static final int titleId = trade.cleanup.matrices.R.id.cm_title_id;
    public static final int titleTextId = trade.cleanup.matrices.R.id.cm_title_text_id;

    // the mine tab's header and card icons (ItemListScreen)
    public static final int headerIcon = trade.cleanup.matrices.R.drawable.start_mine_header_icon;
    public static final int wideCardIcon = trade.cleanup.matrices.R.drawable.start_mine_wide_card_icon;
    public static final int firstCardIcon = trade.cleanup.matrices.R.drawable.start_mine_first_card_icon;
    public static final int secondCardIcon = trade.cleanup.matrices.R.drawable.start_mine_second_card_icon;
    public static final int thirdCardIcon = trade.cleanup.matrices.R.drawable.start_mine_third_card_icon;
    public static final int fourthCardIcon = trade.cleanup.matrices.R.drawable.start_mine_fourth_card_icon;
    public static final int fifthCardIcon = trade.cleanup.matrices.R.drawable.start_mine_fifth_card_icon;
    public static final int sixthCardIcon = trade.cleanup.matrices.R.drawable.start_mine_sixth_card_icon;
    public static final int seventhCardIcon = trade.cleanup.matrices.R.drawable.start_mine_seventh_card_icon;
    public static final int eighthCardIcon = trade.cleanup.matrices.R.drawable.start_mine_eighth_card_icon;
}
