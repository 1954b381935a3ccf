package app.audio.clean.config;

public final class ResourceIdSetF {

    public static final int resIdF01 = 2131034431;

    public static final int resIdF02 = 2131034411;

    public static final int resIdF03 = 2131034434;


    // ids used by the chat/media screens
    public static final int statusBar = trade.cleanup.matrices.R.color.cm_status_bar;
}
