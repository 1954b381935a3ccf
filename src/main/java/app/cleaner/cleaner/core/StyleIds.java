package app.cleaner.cleaner.core;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class StyleIds {
    public static final int loadingDialog = trade.cleanup.matrices.R.style.cm_loading_dialog;
}
