package app.audio.clean.config;

public final class ResourceIdSetB {

    public static final int resIdB01 = 2131755815;

    public static final int resIdB02 = 2131755814;


    // ids used by the chat/media screens
    public static final int dialogTheme = trade.cleanup.matrices.R.style.cm_dialog_theme;
}
