package app.cleaner.core.ui;

import app.R;

/** Tab titles of the package clean screen, filled with each tab's total size. */
public final class Strings {
    public static final int sizeAppsLabel = R.string.files_apk_size_text;
    public static final int cacheSizeLabel = R.string.files_other_size_text;

    private Strings() {
    }
}
