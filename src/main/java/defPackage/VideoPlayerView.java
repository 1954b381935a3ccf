package defPackage;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

/**
 * The video view of the preview screens: a VideoView that reports preparing, completion,
 * play-state changes and open failures to one callback, and shows a controller view on tap.
 */
public class VideoPlayerView extends VideoView {

    /** Player events; each screen overrides the ones it needs. */
    public interface PlayerCallback {
        default void onPrepared() {
        }

        default void onStateChanged(boolean error, boolean playing) {
        }

        default void onCompleted() {
        }

        default void onOpenFailed() {
        }

        default void onPlayStateChanged(boolean error, boolean playing) {
        }
    }

    public PlayerCallback callback;
    public View controller;

    public VideoPlayerView(Context context) {
        super(context);
        init();
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnPreparedListener(mp -> {
            if (callback != null) {
                callback.onPrepared();
                callback.onStateChanged(false, isPlaying());
                callback.onPlayStateChanged(false, isPlaying());
            }
        });
        setOnCompletionListener(mp -> {
            if (callback != null) {
                callback.onCompleted();
                callback.onStateChanged(false, false);
                callback.onPlayStateChanged(false, false);
            }
        });
        setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            if (callback != null) {
                callback.onOpenFailed();
                callback.onStateChanged(true, false);
                callback.onPlayStateChanged(true, false);
            }
            return true;
        });
        setOnClickListener(v -> {
            if (controller != null) {
                controller.setVisibility(controller.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void setOpenFailErrorCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /** Takes the screen's own controller view (shown and hidden by taps on the video). */
    public void setMediaController(View controller) {
        this.controller = controller;
    }

    public void release() {
        stopPlayback();
    }

    public void cleanup() {
        callback = null;
        controller = null;
    }

    public void destroy() {
        release();
        cleanup();
    }
}
