package res.core.main.style;

/** Styles of the app's dialogs. */
public final class Style {
    /** Dialog theme without window background or title. */
    public static final int DialogNoneBackground = trade.cleanup.matrices.R.style.tools_dialog_none_background;
}
