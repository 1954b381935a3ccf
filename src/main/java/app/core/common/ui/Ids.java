package app.core.common.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Ids {
    public static final int container = trade.cleanup.matrices.R.id.cm_container;
    public static final int count = trade.cleanup.matrices.R.id.cm_count;
    public static final int delete = trade.cleanup.matrices.R.id.cm_delete;
    public static final int icon = trade.cleanup.matrices.R.id.cm_icon;
    public static final int size = trade.cleanup.matrices.R.id.cm_size;
    public static final int title = trade.cleanup.matrices.R.id.cm_title;
}
