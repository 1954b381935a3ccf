package app.cache.init;

public final class ViewIds {
    public static final int cleanButton = 2131230860;
    public static final int scanButton = 2131231672;
    public static final int listView = 2131231400;
    public static final int progressBar = 2131231740;
    public static final int emptyView = 2131231509;
    public static final int titleView = 2131230857;
    public static final int checkBox = 2131231132;
    public static final int recyclerView = 2131231407;
    public static final int cleanProgress = 2131231691;
    public static final int sizeText = 2131231673;
    public static final int statusText = 2131231646;
    public static final int iconView = 2131231405;
    public static final int backButton = 2131231122;
    public static final int footerView = 2131231654;
    public static final int headerView = 2131231404;
    public static final int rootView = 2131230877;
    public static final int tabsImageView = app.R.id.files_apk_close;
    public static final int headerLayout = app.R.id.files_apk_header;
    public static final int contentLayout = app.R.id.files_apk_content;
    public static final int tabLayout = app.R.id.files_apk_tab_layout;
    public static final int viewPager = app.R.id.files_apk_pager;
    public static final int button = app.R.id.files_apk_delete;
    public static final int itemCheckBox = app.R.id.files_apk_select_all;
    public static final int drawableIdF = app.R.id.files_apk_bottom;
    public static final int itemTextView = app.R.id.files_apk_count;
    public static final int rowCheckBox = app.R.id.files_apk_row_check;
    public static final int rowImageView = app.R.id.files_apk_row_icon;
    public static final int selectedPositions = app.R.id.files_apk_row_name;
    public static final int secondaryText = app.R.id.files_apk_row_size;
    public static final int tertiaryText = app.R.id.files_apk_row_date;
    public static final int quaternaryText = app.R.id.files_apk_row_state;
}
