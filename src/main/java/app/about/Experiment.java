package app.about;

/** Theme of the about package's dialogs. */
public final class Experiment {
    public static final int THEME = trade.cleanup.matrices.R.style.clean_dialog_theme;
}
