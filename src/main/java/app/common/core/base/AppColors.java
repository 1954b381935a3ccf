package app.common.core.base;

/** Colour resources of the about page. */
public final class AppColors {
    public static final int primary = trade.cleanup.matrices.R.color.start_title_color;
    public static final int accent = trade.cleanup.matrices.R.color.start_accent_color;
}
