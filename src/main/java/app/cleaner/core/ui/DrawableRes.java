package app.cleaner.core.ui;

import app.R;

/** Icon of a duplicate group's header. */
public final class DrawableRes {
    public static final int icon = R.drawable.files_type_misc;

    private DrawableRes() {
    }
}
