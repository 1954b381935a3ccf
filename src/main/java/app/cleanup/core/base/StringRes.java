package app.cleanup.core.base;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class StringRes {
    public static final int summaryFormat = trade.cleanup.matrices.R.string.cm_summary_format;
}
