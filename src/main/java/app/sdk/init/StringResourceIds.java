package app.sdk.init;

/* =======================================================================
  [1] String Constants
==========================================================================*/

public final class StringResourceIds {

  public static final int stringId01 = 2131689818;

  public static final int stringId02 = 2131689794;
  public static final int stringId03 = 2131689809;
  public static final int stringId04 = 2131689801;

  public static final int stringId05 = 2131689822;
  public static final int stringId06 = 2131689819;
  public static final int stringId07 = 2131689816;
  public static final int stringId08 = 2131689823;
  public static final int stringId09 = 2131689812;

  public static final int stringId10 = 2131689815;
  public static final int stringId11 = 2131689824;
  public static final int stringId12 = 2131689827;
  public static final int stringId13 = 2131689806;
  public static final int stringId14 = 2131689826;
  public static final int stringId15 = 2131689793;
  public static final int stringId16 = 2131689820;
  public static final int stringId17 = 2131689799;

  public static final int stringId18 = 2131689805;
  public static final int stringId19 = 2131689811;
  public static final int stringId20 = 2131689810;
  public static final int stringId21 = 2131689807;

  public static final int stringId22 = 2131689821;
  public static final int stringId23 = 2131689804;
  public static final int stringId24 = 2131689798;
  public static final int stringId25 = 2131689808;

  public static final int stringId26 = 2131689803;
  public static final int stringId27 = 2131689825;
  public static final int stringId28 = 2131689795;
  public static final int stringId29 = 2131689830;

  public static final int stringId30 = 2131689817;
  public static final int stringId31 = 2131689813;
  public static final int stringId32 = 2131689814;

    // ids used by the chat/media screens
    public static final int footerTextId = trade.cleanup.matrices.R.string.cm_footer_text_id;
    public static final int nameLabel = trade.cleanup.matrices.R.string.cm_name_label;
    public static final int subtitleId = trade.cleanup.matrices.R.string.cm_subtitle_id;
    public static final int summaryLabel = trade.cleanup.matrices.R.string.cm_summary_label;
    public static final int titleId = trade.cleanup.matrices.R.string.cm_title_id;
    public static final int titleLabel = trade.cleanup.matrices.R.string.cm_title_label;

    // the mine tab's strings (ItemListScreen and its rows and cards)
    public static final int TITLE = trade.cleanup.matrices.R.string.start_mine_title;
    public static final int BUTTON = trade.cleanup.matrices.R.string.start_mine_button;
    public static final int TITLE_TEXT = trade.cleanup.matrices.R.string.start_mine_title_text;
    public static final int BODY = trade.cleanup.matrices.R.string.start_mine_body;
    public static final int HEADER = trade.cleanup.matrices.R.string.start_mine_header;
    public static final int CAPTION = trade.cleanup.matrices.R.string.start_mine_caption;
    public static final int HINT = trade.cleanup.matrices.R.string.start_mine_hint;
    public static final int messageId = trade.cleanup.matrices.R.string.start_mine_message_id;
    public static final int versionFormat = trade.cleanup.matrices.R.string.start_mine_version_format;
    public static final int actionButtonLabel = trade.cleanup.matrices.R.string.start_mine_action_button_label;
    public static final int sixthRowLabel = trade.cleanup.matrices.R.string.start_mine_sixth_row_label;
    public static final int thirdCardTitle = trade.cleanup.matrices.R.string.start_mine_third_card_title;
    public static final int thirdCardBody = trade.cleanup.matrices.R.string.start_mine_third_card_body;
    public static final int fourthCardTitle = trade.cleanup.matrices.R.string.start_mine_fourth_card_title;
    public static final int fourthCardBody = trade.cleanup.matrices.R.string.start_mine_fourth_card_body;
    public static final int fifthCardTitle = trade.cleanup.matrices.R.string.start_mine_fifth_card_title;
    public static final int fifthCardBody = trade.cleanup.matrices.R.string.start_mine_fifth_card_body;
    public static final int sixthCardTitle = trade.cleanup.matrices.R.string.start_mine_sixth_card_title;
    public static final int sixthCardBody = trade.cleanup.matrices.R.string.start_mine_sixth_card_body;
    public static final int seventhCardTitle = trade.cleanup.matrices.R.string.start_mine_seventh_card_title;
    public static final int seventhCardBody = trade.cleanup.matrices.R.string.start_mine_seventh_card_body;
    public static final int eighthCardTitle = trade.cleanup.matrices.R.string.start_mine_eighth_card_title;
    public static final int eighthCardBody = trade.cleanup.matrices.R.string.start_mine_eighth_card_body;
}
