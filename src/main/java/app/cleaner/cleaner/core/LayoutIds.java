package app.cleaner.cleaner.core;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class LayoutIds {
    public static final int loadingDialog = trade.cleanup.matrices.R.layout.cm_loading_dialog;
}
