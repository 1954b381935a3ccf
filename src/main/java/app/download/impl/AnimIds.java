package app.download.impl;

/**
 * Resource identifiers.
 */
public final class AnimIds {
    public static final int res_7f050080;
    public static final int STATUS_BAR_COLOR = app.R.color.files_status_bar;

    static {
        res_7f050080 = 2131034240;
    }
}
