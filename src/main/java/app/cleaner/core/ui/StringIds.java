package app.cleaner.core.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class StringIds {
    public static final int size_template = trade.cleanup.matrices.R.string.cm_size_template;
}
