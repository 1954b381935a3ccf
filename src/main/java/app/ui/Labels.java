package app.ui;

import app.R;

/** Texts of the package manage page. */
public final class Labels {
    public static final int DELETE = R.string.files_delete;
    public static final int DELETE_COUNT = R.string.files_delete_count;

    private Labels() {
    }
}
