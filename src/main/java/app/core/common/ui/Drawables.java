package app.core.common.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Drawables {
    public static final int checkedIcon = trade.cleanup.matrices.R.drawable.cm_checked_icon;
    public static final int uncheckedIcon = trade.cleanup.matrices.R.drawable.cm_unchecked_icon;
}
