package app.imageloader;

/** Text colour of the install prompt's confirm button. */
public final class ResourceIdHolder {
    public static final int textColorId = trade.cleanup.matrices.R.color.guide_dialog_text;
}
