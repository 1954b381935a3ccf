package app.main.core.ui;

/** Colour resources of the web pages. */
public final class Colors {
    public static final int titleColor = trade.cleanup.matrices.R.color.start_title_color;
}
