package app.audio.clean.config;

public final class ResourceIdSetC {

    public static final int resIdC01 = 2131689874;

    public static final int resIdC02 = 2131689833;

    public static final int resIdC03 = 2131689857;

    public static final int resIdC04 = 2131689844;

    public static final int resIdC05 = 2131689871;

    public static final int resIdC06 = 2131689863;

    public static final int resIdC07 = 2131689870;

    public static final int resIdC08 = 2131689851;

    public static final int resIdC09 = 2131689831;

    public static final int resIdC10 = 2131689843;

    public static final int resIdC11 = 2131689850;

    public static final int resIdC12 = 2131689862;

    public static final int resIdC13 = 2131689859;

    public static final int resIdC14 = 2131689853;

    public static final int resIdC15 = 2131689846;

    public static final int resIdC16 = 2131689836;

    public static final int resIdC17 = 2131689855;

    public static final int resIdC18 = 2131689845;

    public static final int resIdC19 = 2131689834;

    public static final int resIdC20 = 2131689873;

    public static final int resIdC21 = 2131689868;

    public static final int resIdC22 = 2131689869;


    // ids used by the chat/media screens
    public static final int cancel = trade.cleanup.matrices.R.string.cm_cancel;
    public static final int countFormat = trade.cleanup.matrices.R.string.cm_count_format;
    public static final int countdownFormat = trade.cleanup.matrices.R.string.cm_countdown_format;
    public static final int defaultHint = trade.cleanup.matrices.R.string.cm_default_hint;
    public static final int delete = trade.cleanup.matrices.R.string.cm_delete;
    public static final int delete_count_title = trade.cleanup.matrices.R.string.cm_delete_count_title;
    public static final int delete_message = trade.cleanup.matrices.R.string.cm_delete_message;
    public static final int delete_message_arg = trade.cleanup.matrices.R.string.cm_delete_message_arg;
    public static final int hintText = trade.cleanup.matrices.R.string.cm_hint_text;
    public static final int recycle_summary = trade.cleanup.matrices.R.string.cm_recycle_summary;
    public static final int resIdArg = trade.cleanup.matrices.R.string.cm_res_id_arg;
    public static final int resIdCSizeLabel = trade.cleanup.matrices.R.string.cm_res_id_csize_label;
    public static final int resIdFormat = trade.cleanup.matrices.R.string.cm_res_id_format;
    public static final int resIdNegative = trade.cleanup.matrices.R.string.cm_res_id_negative;
    public static final int resIdPositive = trade.cleanup.matrices.R.string.cm_res_id_positive;
    public static final int savedSizeFormat = trade.cleanup.matrices.R.string.cm_saved_size_format;
    public static final int title_recycle = trade.cleanup.matrices.R.string.cm_title_recycle;
    public static final int title_recycle_second_type = trade.cleanup.matrices.R.string.cm_title_recycle_second_type;
    public static final int title_recycle_third_type = trade.cleanup.matrices.R.string.cm_title_recycle_third_type;
    public static final int TITLE_1036 = trade.cleanup.matrices.R.string.cm_title_1036;
    public static final int TITLE_1037 = trade.cleanup.matrices.R.string.cm_title_1037;
    public static final int TITLE_DEFAULT = trade.cleanup.matrices.R.string.cm_title_default;
    public static final int ITEM_COUNT_FORMAT = trade.cleanup.matrices.R.string.cm_item_count_format;
}
