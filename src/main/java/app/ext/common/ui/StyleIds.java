package app.ext.common.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class StyleIds {
    public static final int dialogTheme = trade.cleanup.matrices.R.style.cm_dialog_theme;
}
