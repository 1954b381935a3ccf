/*
 * Maps short names to the view ids that the app's generated R class assigns to the cm_ views.
 * Screens in this package can then refer to these views without naming the R class.
 */
package app.main.main.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Ids {
    /**
     * Each value is a generated resource id, so it is only valid for layouts from the same app
     * build.
     */
    public static final int animationView = trade.cleanup.matrices.R.id.cm_animation_view;
    public static final int avatar = trade.cleanup.matrices.R.id.cm_avatar;
    public static final int button = trade.cleanup.matrices.R.id.cm_button;
    public static final int container = trade.cleanup.matrices.R.id.cm_container;
    public static final int emptyView = trade.cleanup.matrices.R.id.cm_empty_view;
    public static final int icon = trade.cleanup.matrices.R.id.cm_icon;
    public static final int image = trade.cleanup.matrices.R.id.cm_image;
    public static final int recyclerView = trade.cleanup.matrices.R.id.cm_recycler_view;
    public static final int text = trade.cleanup.matrices.R.id.cm_text;
    public static final int title = trade.cleanup.matrices.R.id.cm_title;
}
