package app.startup2;

// Raw resource ids of this module.
public final class RawIds {
  public static final int resId01 = 2131755816;

    // ids used by the chat/media screens
    public static final int loadingAnimation = trade.cleanup.matrices.R.style.cm_loading_animation;
}
