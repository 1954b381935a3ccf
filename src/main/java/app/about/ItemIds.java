package app.about;

public final class ItemIds {
    public static final int itemRes01 = 2131689640;
    public static final int itemRes02 = 2131689672;
    public static final int itemRes03 = 2131689657;
    public static final int itemRes04 = 2131689710;
    public static final int itemRes05 = 2131689689;
    public static final int itemRes06 = 2131689709;
    public static final int itemRes07 = 2131689662;
    public static final int itemRes08 = 2131689639;
    public static final int itemRes09 = 2131689656;
    public static final int itemRes10 = 2131689661;
    public static final int itemRes11 = 2131689688;
    public static final int itemRes12 = 2131689673;
    public static final int itemRes13 = 2131689666;
    public static final int itemRes14 = 2131689660;
    public static final int itemRes15 = 2131689655;
    public static final int itemRes16 = 2131689667;
    public static final int itemRes17 = 2131689658;
    public static final int itemRes18 = 2131689641;
    public static final int itemRes19 = 2131689690;
    public static final int itemRes20 = 2131689707;
    // Texts of the junk-cleanup screens (area clean).
    public static final int NO_JUNK = trade.cleanup.matrices.R.string.clean_no_junk;
    public static final int NO_SELECTION = trade.cleanup.matrices.R.string.clean_no_selection;
    public static final int EMPTY_HINT = trade.cleanup.matrices.R.string.clean_empty_hint;
    public static final int TOTAL_FORMAT = trade.cleanup.matrices.R.string.clean_total_format;
    // the promo dialog of app.daily.dialog.DailyPromoScheduler (area filestools)
    public static final int PROMO_TITLE = trade.cleanup.matrices.R.string.filestools_promo_title;
    public static final int PROMO_MESSAGE = trade.cleanup.matrices.R.string.filestools_promo_message;
}
