package app.cleaner.common.ui;

import app.R;

/** Icons of the duplicate screen's list/grid toggle. */
public final class FileUtils {
    public static final int ICON_LIST = R.drawable.files_view_list;
    public static final int ICON_GRID = R.drawable.files_view_grid;

    private FileUtils() {
    }
}
