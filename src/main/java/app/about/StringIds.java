package app.about;

public final class StringIds {
    public static final int stringRes01 = 2131755809;
    // promo dialog (app.daily.dialog.PromoDialog): its theme and window animation
    public static final int DIALOG_THEME = trade.cleanup.matrices.R.style.FilesPromoDialog;
    public static final int WINDOW_ANIMATION = trade.cleanup.matrices.R.style.FilesPromoAnimation;
    public static final int stringRes02 = 2131755310;
    public static final int stringRes03 = 2131755811;
    // confirm dialog (BaseDao): its theme
    public static final int dialogKey = trade.cleanup.matrices.R.style.DialogStyle;
}
