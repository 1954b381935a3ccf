package app.cleaner.common.ui;

import app.R;

/** Layouts of the duplicate files screen. */
public final class LayoutRes {
    public static final int POPUP_LAYOUT = R.layout.files_sort_popup;

    private LayoutRes() {
    }
}
