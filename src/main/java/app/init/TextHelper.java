package app.init;

public final class TextHelper {
	public final static int ID_01 = 2131755802;
	public final static int ID_02 = 2131755800;
    // Theme of the confirm dialogs (area clean).
    public static final int THEME_RES = trade.cleanup.matrices.R.style.clean_dialog_theme;
}
