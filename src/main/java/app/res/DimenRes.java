package app.res;

public final class DimenRes {
  public static final int dimen0;
  public static final int dimen1;
  public static final int dimen2;
  public static final int dimen3;
  public static final int dimen4;
  public static final int dimen5;
  public static final int dimen6;
  public static final int dimen7;
  public static final int dimen8;
  public static final int dimen9;
  public static final int dimen10;
  public static final int dimen11;
  public static final int dimen12;
  public static final int dimen13;
  public static final int dimen14;
  public static final int dimen15;
  public static final int dimen16;

  static {
    dimen0 = 2131165402;
    dimen1 = 2131165422;
    dimen2 = 2131165414;
    dimen3 = 2131165445;
    dimen4 = 2131165418;
    dimen5 = 2131165401;
    dimen6 = 2131165413;
    dimen7 = 2131165417;
    dimen8 = 2131165424;
    dimen9 = 2131165423;
    dimen10 = 2131165419;
    dimen11 = 2131165416;
    dimen12 = 2131165411;
    dimen13 = 2131165421;
    dimen14 = 2131165415;
    dimen15 = 2131165406;
    dimen16 = 2131165446;
  }

    // media type codes returned by app.files.util.FileTypeUtils.getMediaType (font is listSpacing,
    // APK is footerSize, as that method names them)
    public static final int OTHER = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;
    public static final int DOCUMENT = 4;
    public static final int SCRIPT = 5;
    public static final int listSpacing = 6;
    public static final int ARCHIVE = 7;
    public static final int footerSize = 8;
    public static final int EXECUTABLE = 9;
    public static final int TEXT = 10;

    // ids used by the chat/media screens
    public static final int chipBackground = trade.cleanup.matrices.R.drawable.cm_chip_background;
    public static final int selectedChipBackground = trade.cleanup.matrices.R.drawable.cm_selected_chip_background;
  public static final int search_start_margin = app.R.dimen.files_search_start_margin;
  public static final int search_end_margin = app.R.dimen.files_search_end_margin;
  public static final int POPUP_OFFSET_X = app.R.dimen.files_popup_offset_x;
  public static final int POPUP_OFFSET_Y = app.R.dimen.files_popup_offset_y;
}
