package app.startup3;

public final class StyleIds {
    public static final int styleRes = 2131755821;

    // ids used by the chat/media screens
    public static final int LOADING_STYLE = trade.cleanup.matrices.R.style.cm_loading_style;
}
