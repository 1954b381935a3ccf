package app.base.main.feature;

/** String ids of the file rows (values from the app's R). */
public final class Strings {
    public static final int formatRes = trade.cleanup.matrices.R.string.cm_format_res;
}
