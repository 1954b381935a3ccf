package app.sdk.init;

/* =======================================================================
  [1] Miscellaneous Constants
==========================================================================*/

public final class MiscResourceIds {

  public static final int miscId1 = 2131034389;
  public static final int miscId2 = 2131034388;
  public static final int miscId3 = 2131034402;

  public static final int miscId4 = 2131034401;
  public static final int miscId5 = 2131034394;

    // the mine tab's colours: rows' and header's text, divider, titles
    public static final int secondaryText = trade.cleanup.matrices.R.color.start_mine_secondary_text;
    public static final int FONT_REGULAR = trade.cleanup.matrices.R.color.start_mine_secondary_text;
    public static final int highlightText = trade.cleanup.matrices.R.color.start_mine_highlight_text;
    public static final int FONT_BOLD = trade.cleanup.matrices.R.color.start_mine_highlight_text;
    public static final int divider = trade.cleanup.matrices.R.color.start_mine_divider;
    public static final int titleColorId = trade.cleanup.matrices.R.color.start_mine_title_color;
}
