package app.startup2;

// Color resource ids of this module.
public final class ColorIds {
  public static final int resId01 = 2131034437;

  public static final int resId02 = 2131034436;

    // ids used by the chat/media screens
    public static final int statusBarColor = trade.cleanup.matrices.R.color.cm_status_bar_color;
}
