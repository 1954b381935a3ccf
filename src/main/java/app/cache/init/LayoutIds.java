package app.cache.init;

public final class LayoutIds {
    public static final int activityMain = 2131427438;
    public static final int itemView = 2131427436;
    public static final int dialogClean = 2131427440;
    public static final int fragmentScan = 2131427439;
    public static final int PROGRESS_DIALOG = app.R.layout.files_progress_dialog;
    public static final int tabs = app.R.layout.files_apk_tabs;
    public static final int recyclerItem = app.R.layout.files_apk_page;
    public static final int rowItem = app.R.layout.files_apk_row;
}
