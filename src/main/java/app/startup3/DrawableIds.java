package app.startup3;

public final class DrawableIds {
    public static final int drawableExtra01 = 2131231617;

    public static final int drawableExtra02 = 2131230860;

    public static final int drawableExtra03 = 2131231234;

    public static final int drawableExtra04 = 2131231106;

    public static final int drawableExtra05 = 2131231673;

    public static final int drawableExtra06 = 2131231646;

    public static final int drawableRes07 = 2131231556;

    public static final int drawableExtra08 = 2131231691;

    public static final int drawableExtra09 = 2131231402;

    public static final int drawableExtra10 = 2131231407;

    public static final int drawableExtra11 = 2131231696;

    public static final int drawableExtra12 = 2131231150;

    public static final int drawableExtra13 = 2131230857;

    public static final int drawableExtra14 = 2131231654;

    public static final int drawableExtra15 = 2131231088;

    public static final int drawableExtra16 = 2131231132;

    public static final int drawableExtra17 = 2131231400;

    public static final int drawableExtra18 = 2131231399;

    public static final int drawableRes19 = 2131231161;

    public static final int drawableExtra20 = 2131231672;

    public static final int drawableExtra21 = 2131231122;

    public static final int drawableExtra22 = 2131231025;

    public static final int drawableExtra23 = 2131231204;

    public static final int drawableRes24 = 2131231107;

    public static final int drawableExtra25 = 2131230877;

    public static final int drawableRes26 = 2131231562;

    public static final int drawableExtra27 = 2131231404;

    public static final int drawableExtra28 = 2131231405;

    // ids used by the chat/media screens
    public static final int checkId = trade.cleanup.matrices.R.id.cm_check_id;
    public static final int extraId = trade.cleanup.matrices.R.id.cm_extra_id;
    public static final int footerId = trade.cleanup.matrices.R.id.cm_footer_id;
    public static final int iconId = trade.cleanup.matrices.R.id.cm_icon_id;
    public static final int imageId = trade.cleanup.matrices.R.id.cm_image_id;
    public static final int nameId = trade.cleanup.matrices.R.id.cm_name_id;
    public static final int recyclerId = trade.cleanup.matrices.R.id.cm_recycler_id;
    public static final int rowId = trade.cleanup.matrices.R.id.cm_row_id;
    public static final int subtitleId = trade.cleanup.matrices.R.id.cm_subtitle_id;
    public static final int summaryDetailId = trade.cleanup.matrices.R.id.cm_summary_detail_id;
    public static final int summaryId = trade.cleanup.matrices.R.id.cm_summary_id;
    public static final int summaryTitleId = trade.cleanup.matrices.R.id.cm_summary_title_id;
    public static final int titleId = trade.cleanup.matrices.R.id.cm_title_id;
    // views of the thumbnail cell (area clean)
    public static final int thumbnail = trade.cleanup.matrices.R.id.clean_thumbnail;
    public static final int badge = trade.cleanup.matrices.R.id.clean_thumbnail_badge;
    public static final int drawableImage = trade.cleanup.matrices.R.id.clean_thumbnail_drawable;
}
