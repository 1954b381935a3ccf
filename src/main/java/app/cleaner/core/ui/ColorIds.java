package app.cleaner.core.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class ColorIds {
    public static final int statusBarColor = trade.cleanup.matrices.R.color.cm_status_bar_color;
}
