package app.ui.ui.about;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class LayoutIds {
    public static final int item_animated = trade.cleanup.matrices.R.layout.cm_item_animated;
    public static final int item_image = trade.cleanup.matrices.R.layout.cm_item_image;
    public static final int item_info = trade.cleanup.matrices.R.layout.cm_item_info;
    public static final int item_list = trade.cleanup.matrices.R.layout.cm_item_list;
    public static final int item_recycler = trade.cleanup.matrices.R.layout.cm_item_recycler;
    public static final int item_text = trade.cleanup.matrices.R.layout.cm_item_text;
}
