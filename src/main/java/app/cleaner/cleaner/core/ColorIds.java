package app.cleaner.cleaner.core;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class ColorIds {
    public static final int listBackground = trade.cleanup.matrices.R.color.cm_list_background;
    public static final int statusBar = trade.cleanup.matrices.R.color.cm_status_bar;
}
