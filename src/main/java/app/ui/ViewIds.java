package app.ui;

public final class ViewIds {

    public static final int VIDEO_VIEW = 2131230829;
    public static final int HEADER_TEXT = 2131230859;
    public static final int RECYCLER_VIEW = 2131231418;
    public static final int SELECT_CHECKBOX = 2131230951;
    public static final int EMPTY_TEXT = 2131231647;
    public static final int idSpinner = 2131231628;
    public static final int CONTENT_LAYOUT = 2131230927;
    public static final int TITLE_TEXT = 2131231587;
    public static final int idCheck = 2131230978;
    public static final int DETAIL_TEXT = 2131231716;
    public static final int UNUSED_ID_1 = 2131231338;
    public static final int UNUSED_ID_7 = 2131231626;
    public static final int EXTRA_LAYOUT = 2131231554;
    public static final int ICON_IMAGE = 2131231714;
    public static final int idHint = 2131231339;
    public static final int UNUSED_ID_4 = 2131231627;
    public static final int UNUSED_ID_5 = 2131231076;
    public static final int UNUSED_ID_6 = 2131231340;
    public static final int UNUSED_ID_2 = 2131230977;
    public static final int UNUSED_ID_3 = 2131231341;
    public static final int EXTRA_TEXT_1 = 2131231717;
    public static final int EXTRA_TEXT_2 = 2131231718;
    public static final int SECONDARY_TEXT = 2131231615;
    public static final int SUBTITLE_TEXT = 2131231715;
    public static final int idNote = 2131231629;
    public static final int BANNER_IMAGE = 2131230982;
    public static final int IMAGE_VIEW = 2131230976;

    // ids used by the chat/media screens
    public static final int idFirst = trade.cleanup.matrices.R.id.cm_id_first;
    public static final int idFourth = trade.cleanup.matrices.R.id.cm_id_fourth;
    public static final int idThird = trade.cleanup.matrices.R.id.cm_id_third;
}
