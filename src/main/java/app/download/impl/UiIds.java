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
}
