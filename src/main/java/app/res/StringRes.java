package app.res;

public final class StringRes {
  public static final int string0;
  public static final int string1;
  public static final int string2;
  public static final int string3;
  public static final int string4;
  public static final int string5;
  public static final int loadingString;
  public static final int string6;

  static {
    string0 = 2131689619;
    string1 = 2131689626;
    string2 = 2131689618;
    string3 = 2131689625;
    string4 = 2131689635;
    string5 = 2131689623;
    loadingString = 2131689631;
    string6 = 2131689621;
  }

    // ids used by the chat/media screens
    public static final int ATTRIBUTION_COUNT = trade.cleanup.matrices.R.string.cm_attribution_count;
    public static final int countFormat = trade.cleanup.matrices.R.string.cm_count_format;
    public static final int summary_format = trade.cleanup.matrices.R.string.cm_summary_format;
    public static final int messageFormat = app.R.string.files_message_format;
    public static final int SUMMARY_FORMAT = app.R.string.files_summary_format;
    public static final int SEARCH_HINT = app.R.string.files_search_hint;
    public static final int DELETE_FORMAT = app.R.string.files_delete_format;
    public static final int selectAll = app.R.string.files_select_all;
    public static final int deselectAll = app.R.string.files_deselect_all;
    public static final int sizeFormat = app.R.string.files_size_format;
}
