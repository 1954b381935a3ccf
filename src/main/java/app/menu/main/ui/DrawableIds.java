package app.menu.main.ui;

/** Drawables of the menu dialogs. */
public final class DrawableIds {
    public static final int BACKGROUND_RES = trade.cleanup.matrices.R.drawable.clean_dialog_background;
}
