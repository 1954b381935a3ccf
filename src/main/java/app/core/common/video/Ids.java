/*
 * View ids of the video player controller, taken from the trade.cleanup.matrices R class: the play
 * and audio buttons, the seek bar, the position and duration texts, the thumbnail, the loading
 * layout, the bottom bar and the play frame.
 */
package app.core.common.video;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Ids {
    public static final int audioButton = trade.cleanup.matrices.R.id.cm_audio_button;
    public static final int bottomBar = trade.cleanup.matrices.R.id.cm_bottom_bar;
    public static final int durationText = trade.cleanup.matrices.R.id.cm_duration_text;
    public static final int loadingLayout = trade.cleanup.matrices.R.id.cm_loading_layout;
    public static final int playButton = trade.cleanup.matrices.R.id.cm_play_button;
    public static final int playFrame = trade.cleanup.matrices.R.id.cm_play_frame;
    public static final int positionText = trade.cleanup.matrices.R.id.cm_position_text;
    public static final int seekBar = trade.cleanup.matrices.R.id.cm_seek_bar;
    public static final int thumbnail = trade.cleanup.matrices.R.id.cm_thumbnail;
}
