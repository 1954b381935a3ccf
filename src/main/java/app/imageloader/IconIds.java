package app.imageloader;

/** Window background of the install prompt. */
public final class IconIds {
    public static final int windowBackground = trade.cleanup.matrices.R.color.guide_dialog_window;
}
