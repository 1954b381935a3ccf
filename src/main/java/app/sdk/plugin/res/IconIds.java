package app.sdk.plugin.res;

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
}
