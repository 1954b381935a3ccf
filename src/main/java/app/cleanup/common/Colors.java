package app.cleanup.common;

import app.R;

/** Colours of the package clean screen. */
public final class Colors {
    public static final int statusBarColor = R.color.files_status_bar;

    private Colors() {
    }
}
