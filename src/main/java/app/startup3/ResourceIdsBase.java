package app.startup3;

public final class ResourceIdsBase {
    public static final int resExtra01 = 2131034461;

    public static final int resExtra02 = 2131034460;

    // ids used by the chat/media screens
    public static final int statusBarColor = trade.cleanup.matrices.R.color.cm_status_bar_color;
}
