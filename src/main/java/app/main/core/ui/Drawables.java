package app.main.core.ui;

/** Drawable resources of the web pages and page lists. */
public final class Drawables {
    public static final int backIcon = trade.cleanup.matrices.R.drawable.start_back_icon;
    public static final int iconPlaceholder = trade.cleanup.matrices.R.drawable.start_icon_placeholder;
}
