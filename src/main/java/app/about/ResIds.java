package app.about;

/**
 * Resource Identifiers
 */
public final class ResIds {
    public static final int resId01 = 2131427507;
    public static final int PROMO_LAYOUT = trade.cleanup.matrices.R.layout.files_promo_dialog;

    public static final int resId02 = 2131427408;

    public static final int resId03 = 2131427422;

    public static final int resId04 = 2131427412;

    public static final int resId05 = 2131427430;

    public static final int resId06 = 2131427425;

    public static final int resId07 = 2131427428;

    public static final int resId08 = 2131427416;

    public static final int resId09 = 2131427407;

    public static final int resId10 = 2131427411;

    public static final int resId11 = 2131427415;

    public static final int resId12 = 2131427424;

    public static final int resId13 = 2131427423;

    public static final int resId14 = 2131427418;

    public static final int resId15 = 2131427414;

    public static final int resId16 = 2131427410;

    public static final int resId17 = 2131427421;

    public static final int resId18 = 2131427413;

    public static final int resId19 = 2131427409;

    public static final int resId20 = 2131427434;

    public static final int resId21 = 2131427426;

    public static final int resId22 = 2131427427;

    // ids used by the chat/media screens
    public static final int aboutLayout = trade.cleanup.matrices.R.layout.cm_about_layout;
    public static final int action = trade.cleanup.matrices.R.id.cm_action;
    public static final int animation = trade.cleanup.matrices.R.id.cm_animation;
    public static final int animationLayout = trade.cleanup.matrices.R.layout.cm_animation_layout;
    public static final int appContextLayout = trade.cleanup.matrices.R.layout.cm_app_context_layout;
    public static final int buttonBarLayout = trade.cleanup.matrices.R.layout.cm_button_bar_layout;
    public static final int caption = trade.cleanup.matrices.R.id.cm_caption;
    public static final int check = trade.cleanup.matrices.R.id.cm_check;
    public static final int confirmBarLayout = trade.cleanup.matrices.R.layout.cm_confirm_bar_layout;
    public static final int container = trade.cleanup.matrices.R.id.cm_container;
    public static final int deleteTaskLayout = trade.cleanup.matrices.R.layout.cm_delete_task_layout;
    public static final int detail = trade.cleanup.matrices.R.id.cm_detail;
    public static final int fileUtilsLayout = trade.cleanup.matrices.R.layout.cm_file_utils_layout;
    public static final int header = trade.cleanup.matrices.R.id.cm_header;
    public static final int icon = trade.cleanup.matrices.R.id.cm_icon;
    public static final int iconBottom = trade.cleanup.matrices.R.id.cm_icon_bottom;
    public static final int iconCenter = trade.cleanup.matrices.R.id.cm_icon_center;
    public static final int iconEnd = trade.cleanup.matrices.R.id.cm_icon_end;
    public static final int iconLayout = trade.cleanup.matrices.R.layout.cm_icon_layout;
    public static final int iconLeft = trade.cleanup.matrices.R.id.cm_icon_left;
    public static final int iconTop = trade.cleanup.matrices.R.id.cm_icon_top;
    public static final int image = trade.cleanup.matrices.R.id.cm_image;
    public static final int infoContainer = trade.cleanup.matrices.R.id.cm_info_container;
    public static final int infoDetail = trade.cleanup.matrices.R.id.cm_info_detail;
    public static final int infoTitle = trade.cleanup.matrices.R.id.cm_info_title;
    public static final int itemImage = trade.cleanup.matrices.R.id.cm_item_image;
    public static final int itemLayout = trade.cleanup.matrices.R.layout.cm_item_layout;
    public static final int itemSubtitle = trade.cleanup.matrices.R.id.cm_item_subtitle;
    public static final int itemTitle = trade.cleanup.matrices.R.id.cm_item_title;
    public static final int listItemLayout = trade.cleanup.matrices.R.layout.cm_list_item_layout;
    public static final int listPanelLayout = trade.cleanup.matrices.R.layout.cm_list_panel_layout;
    public static final int recyclerView = trade.cleanup.matrices.R.id.cm_recycler_view;
    public static final int scanTypeLayout = trade.cleanup.matrices.R.layout.cm_scan_type_layout;
    public static final int subtitle = trade.cleanup.matrices.R.id.cm_subtitle;
    public static final int tabPageLayout = trade.cleanup.matrices.R.layout.cm_tab_page_layout;
    public static final int title = trade.cleanup.matrices.R.id.cm_title;
    // The row of the junk list (area clean).
    public static final int JUNK_LIST = trade.cleanup.matrices.R.layout.clean_junk_list_item;
}
