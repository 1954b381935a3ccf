package app.core.common.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Layouts {
    public static final int selectItem = trade.cleanup.matrices.R.layout.cm_select_item;
}
