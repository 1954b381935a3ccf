package app.ui;

import app.R;

/** Dialog theme of the progress shown while files are deleted. */
public final class ProgressStyle {
    public static final int DEFAULT = R.style.FilesProgressDialog;

    private ProgressStyle() {
    }
}
