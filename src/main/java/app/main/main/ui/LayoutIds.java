package app.main.main.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class LayoutIds {
    public static final int layoutItem = trade.cleanup.matrices.R.layout.cm_layout_item;
}
