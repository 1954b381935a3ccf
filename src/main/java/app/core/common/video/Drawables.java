package app.core.common.video;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Drawables {
    public static final int pauseIcon = trade.cleanup.matrices.R.drawable.cm_pause_icon;
    public static final int playIcon = trade.cleanup.matrices.R.drawable.cm_play_icon;
}
