package app.imageloader;

/** Layout of the install prompt (app.guide.dialog.ProgressDialog). */
public final class ButtonIds {
    public static final int dialogLayout = trade.cleanup.matrices.R.layout.guide_install_dialog;
}
