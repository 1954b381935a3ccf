package app.base.main.feature;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Drawables {
    public static final int errorRes = trade.cleanup.matrices.R.drawable.cm_error_res;
    public static final int placeholderRes = trade.cleanup.matrices.R.drawable.cm_placeholder_res;
}
