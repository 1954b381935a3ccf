package app.common.core.base;

/** Drawable resources of the about page. */
public final class AppDrawables {
    public static final int backIcon = trade.cleanup.matrices.R.drawable.start_back_icon;
}
