package app.download.impl;

/**
 * Resource identifiers.
 */
public final class StringIds {
    public static final int res_7f10031c;
    public static final int dialogTheme = app.R.style.FilesPickerDialog;

    static {
        res_7f10031c = 2131755804;
    }
}
