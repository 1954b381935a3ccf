package app.download.impl;

import app.R;

public final class UiIds {
    public static final int ROOT = R.id.root_layout;
    public static final int EMPTY = R.id.empty_view;
    public static final int LIST = R.id.video_grid_list;
    public static final int PROGRESS = R.id.loading_view;
    public static final int TOOLBAR = R.id.toolBar;
    public static final int BACK = R.id.backIcon;
    public static final int ICON = R.id.icon_img_view;
    public static final int LABEL = R.id.album_name_latest;
    public static final int FOOTER = R.id.fabout;
    public static final int tabsScreen = R.layout.files_tabs_screen;
    public static final int checkableItem = R.layout.files_checkable_item;
    public static final int contact_item = R.layout.files_contact_item;
    public static final int recyclerItem = R.layout.files_recycler_item;
    public static final int checkBox = R.id.check_box;
    public static final int viewLeadingIcon = R.id.view_leading_icon;
    public static final int viewRow = R.id.view_row;
    public static final int titleView = R.id.title_view;
    public static final int viewContainer = R.id.view_container;
    public static final int viewLabel = R.id.view_label;
    public static final int viewIcon = R.id.view_icon;
    public static final int viewSubtitle = R.id.view_subtitle;
    public static final int viewAction = R.id.view_action;
    public static final int viewNote = R.id.view_note;
    public static final int viewFooter = R.id.view_footer;
    public static final int thumbnail = R.id.thumbnail;
    public static final int actionIcon = R.id.action_icon;
    public static final int statusIcon = R.id.status_icon;
    public static final int badgeIcon = R.id.badge_icon;
    public static final int player = R.id.player;
    public static final int viewDate = R.id.view_date;
    public static final int viewTime = R.id.view_time;
    public static final int viewDivider = R.id.view_divider;
    public static final int viewDetail = R.id.view_detail;
    public static final int viewName = R.id.view_name;
    public static final int viewSummary = R.id.view_summary;
    public static final int viewError = R.id.view_error;
    public static final int viewHint = R.id.view_hint;
    public static final int POPUP_LAYOUT = R.layout.files_download_sort_popup;
}
