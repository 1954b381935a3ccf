package app.privacy.consent.setup;

import trade.cleanup.matrices.R;

public final class DrawableIds {
    /**
     * {@link R.drawable#asset_is_record}
     */
    public static final int icon1 = R.drawable.asset_is_record;

    /**
     * {@link R.drawable#add}
     */
    public static final int icon2 = R.drawable.add;

    /**
     * {@link R.drawable#asset_icon}
     */
    public static final int icon3 = R.drawable.asset_icon;

    /**
     * {@link R.drawable#back}
     */
    public static final int icon4 = R.drawable.back;

    /**
     * {@link R.drawable#bg_keyboard}
     */
    public static final int icon5 = R.drawable.bg_keyboard;

    /**
     * {@link R.drawable#bg_edit_input}
     */
    public static final int icon6 = R.drawable.bg_edit_input;

    /**
     * {@link R.drawable#bg_edit_quantity}
     */
    public static final int drawable07 = R.drawable.bg_edit_quantity;

    /**
     * {@link R.drawable#bg_enter}
     */
    public static final int icon8 = R.drawable.bg_enter;

    /**
     * {@link R.drawable#bg_delete}
     */
    public static final int icon9 = R.drawable.bg_delete;

    /**
     * {@link R.drawable#bg_edit_quantity_white}
     */
    public static final int icon10 = R.drawable.bg_edit_quantity_white;

    /**
     * {@link R.drawable#bg_search}
     */
    public static final int icon11 = R.drawable.bg_search;

    /**
     * {@link R.drawable#arrow_right}
     */
    public static final int icon12 = R.drawable.arrow_right;

    /**
     * {@link R.drawable#actionbar_more_icon}
     */
    public static final int icon13 = R.drawable.actionbar_more_icon;

    /**
     * {@link R.drawable#bg_taboo}
     */
    public static final int icon14 = R.drawable.bg_taboo;

    /**
     * {@link R.drawable#re_dish}
     */
    public static final int icon15 = R.drawable.re_dish;

    /**
     * {@link R.drawable#error}
     */
    public static final int icon16 = R.drawable.error;

    /**
     * {@link R.drawable#add_shopping_cart_cp}
     */
    public static final int icon17 = R.drawable.add_shopping_cart_cp;

    /**
     * {@link R.drawable#root_menu_icon}
     */
    public static final int icon18 = R.drawable.root_menu_icon;

    /**
     * {@link R.drawable#asset_is_checkin}
     */
    public static final int drawable18 = R.drawable.asset_is_checkin;

    /**
     * {@link R.drawable#bg_remind}
     */
    public static final int icon20 = R.drawable.bg_remind;

    /**
     * {@link R.drawable#box_icon}
     */
    public static final int icon21 = R.drawable.box_icon;

    /**
     * {@link R.drawable#draw_dish}
     */
    public static final int icon22 = R.drawable.draw_dish;

    /**
     * {@link R.drawable#asset_checkin}
     */
    public static final int icon23 = R.drawable.asset_checkin;

    /**
     * {@link R.drawable#btn_bkg}
     */
    public static final int drawable23 = R.drawable.btn_bkg;

    /**
     * {@link R.drawable#add_dish}
     */
    public static final int icon25 = R.drawable.add_dish;

    /**
     * {@link R.drawable#bg_edit_quantity_blue}
     */
    public static final int drawable25 = R.drawable.bg_edit_quantity_blue;

    /**
     * {@link R.drawable#arrow_doc}
     */
    public static final int icon27 = R.drawable.arrow_doc;

    /**
     * {@link R.drawable#bg_edit_quantity_gray}
     */
    public static final int icon28 = R.drawable.bg_edit_quantity_gray;

    // ids used by the chat/media screens
    public static final int check_box = trade.cleanup.matrices.R.id.cm_check_box;
    public static final int container = trade.cleanup.matrices.R.id.cm_container;
    public static final int count_text = trade.cleanup.matrices.R.id.cm_count_text;
    public static final int date_text = trade.cleanup.matrices.R.id.cm_date_text;
    public static final int expand_text = trade.cleanup.matrices.R.id.cm_expand_text;
    public static final int footer_text = trade.cleanup.matrices.R.id.cm_footer_text;
    public static final int group_check_box = trade.cleanup.matrices.R.id.cm_group_check_box;
    public static final int group_header = trade.cleanup.matrices.R.id.cm_group_header;
    public static final int group_thumbnail = trade.cleanup.matrices.R.id.cm_group_thumbnail;
    public static final int group_title_text = trade.cleanup.matrices.R.id.cm_group_title_text;
    public static final int header_text = trade.cleanup.matrices.R.id.cm_header_text;
    public static final int icon = trade.cleanup.matrices.R.id.cm_icon;
    public static final int list_frame = trade.cleanup.matrices.R.id.cm_list_frame;
    public static final int recycler_view = trade.cleanup.matrices.R.id.cm_recycler_view;
    public static final int size_text = trade.cleanup.matrices.R.id.cm_size_text;
    public static final int subtitle_text = trade.cleanup.matrices.R.id.cm_subtitle_text;
    public static final int thumbnail = trade.cleanup.matrices.R.id.cm_thumbnail;
    public static final int title_text = trade.cleanup.matrices.R.id.cm_title_text;
}
