package app.sdk.plugin.res;

import trade.cleanup.matrices.R;

public final class IconIds {
    public static final int ICON_01 = R.id.ic_run;

    public static final int ICON_02 = R.id.tv_speed;

    public static final int ICON_03 = R.id.sset_select;

    public static final int ICON_04 = R.id.iv_typing;

    public static final int ICON_05 = R.id.ll_hit;

    public static final int ICON_06 = R.id.tv_remain_chest;

    public static final int ICON_07 = R.id.tv_refresh_times;

    public static final int ICON_08 = R.id.iv_round_time;

    public static final int ICON_09 = R.id.tv_remain_times;

    public static final int ICON_10 = R.id.vp_container;

    public static final int ICON_11 = R.id.ric_icon;

    public static final int ICON_12 = R.id.tab_watch;

    public static final int ICON_13 = R.id.tv_total_time;

    public static final int ICON_14 = R.id.llt_ToastLayout;

    public static final int ICON_15 = R.id.status_bar_operators;

    public static final int ICON_16 = R.id.adver_video_layout_label;

    public static final int ICON_17 = R.id.tv_get_times;

    public static final int ICON_18 = R.id.cv_booster2;

    public static final int ICON_19 = R.id.tv_sub_title;

    public static final int ICON_20 = R.id.container_layout;

    public static final int ICON_21 = R.id.iv_back;

    public static final int ICON_22 = R.id.iv_qq;

    public static final int ICON_23 = R.id.iv_trash;

    public static final int ICON_24 = R.id.tv_remain_times_text;

    public static final int ICON_25 = R.id.cl_root;

    public static final int ICON_26 = R.id.cv_booster;

    public static final int ICON_27 = R.id.tv_title;

    public static final int ICON_28 = R.id.iv_bluetooth;

    public static final int ICON_29 = R.id.cl_header;

    public static final int ICON_30 = R.id.tv_progress;

    public static final int ICON_31 = R.id.cl_all;

    public static final int ICON_32 = R.id.tv_trash_size;

    public static final int ICON_33 = R.id.iv_train;

    public static final int ICON_34 = R.id.item_img;

    public static final int ICON_35 = R.id.item_title;

    // ids used by the chat/media screens
    public static final int animationViewId = trade.cleanup.matrices.R.id.cm_animation_view_id;
    public static final int badge = trade.cleanup.matrices.R.id.cm_badge;
    public static final int caption = trade.cleanup.matrices.R.id.cm_caption;
    public static final int checkBox = trade.cleanup.matrices.R.id.cm_check_box;
    public static final int container = trade.cleanup.matrices.R.id.cm_container;
    public static final int contentLayout = trade.cleanup.matrices.R.id.cm_content_layout;
    public static final int description = trade.cleanup.matrices.R.id.cm_description;
    public static final int extraIcon = trade.cleanup.matrices.R.id.cm_extra_icon;
    public static final int extraLayout = trade.cleanup.matrices.R.id.cm_extra_layout;
    public static final int footer = trade.cleanup.matrices.R.id.cm_footer;
    public static final int frame = trade.cleanup.matrices.R.id.cm_frame;
    public static final int heading = trade.cleanup.matrices.R.id.cm_heading;
    public static final int icon = trade.cleanup.matrices.R.id.cm_icon;
    public static final int itemList = trade.cleanup.matrices.R.id.cm_item_list;
    public static final int label = trade.cleanup.matrices.R.id.cm_label;
    public static final int labelId = trade.cleanup.matrices.R.id.cm_label_id;
    public static final int message = trade.cleanup.matrices.R.id.cm_message;
    public static final int messageId = trade.cleanup.matrices.R.id.cm_message_id;
    public static final int name = trade.cleanup.matrices.R.id.cm_name;
    public static final int note = trade.cleanup.matrices.R.id.cm_note;
    public static final int recyclerView = trade.cleanup.matrices.R.id.cm_recycler_view;
    public static final int secondaryIcon = trade.cleanup.matrices.R.id.cm_secondary_icon;
    public static final int selectionBox = trade.cleanup.matrices.R.id.cm_selection_box;
    public static final int sizeId = trade.cleanup.matrices.R.id.cm_size_id;
    public static final int subtitle = trade.cleanup.matrices.R.id.cm_subtitle;
    public static final int summary = trade.cleanup.matrices.R.id.cm_summary;
    public static final int thumbnail = trade.cleanup.matrices.R.id.cm_thumbnail;
    public static final int title = trade.cleanup.matrices.R.id.cm_title;
    public static final int videoPlayer = trade.cleanup.matrices.R.id.cm_video_player;
    // the buttons of app.settings.ConfirmDialog (area filestools)
    public static final int confirmId = R.id.filestools_confirm_ok;
    public static final int cancelId = R.id.filestools_confirm_cancel;
}
