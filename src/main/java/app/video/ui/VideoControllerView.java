package app.video.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;

import app.StringDecoder;
import app.core.common.video.Drawables;
import app.core.common.video.Ids;
import app.core.common.video.Layouts;
import app.ext.common.widget.util.DurationFormatter;
import com.bumptech.glide.Glide;

public class VideoControllerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public Context context;
    public View bottomBar;
    public TextView positionText, durationText;
    public SeekBar seekBar;
    public ImageView playButton, thumbnail, audioButton;
    public LinearLayout loadingLayout;
    public FrameLayout playFrame;
    public Player player;
    public Handler handler = new Handler();
    public ObjectAnimator bottomAnimator;

    public boolean audioEnabled;

    public VideoControllerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        inflate(context, Layouts.controllerLayout, VideoControllerView.this);
        thumbnail = findViewById(Ids.thumbnail);
        bottomBar = findViewById(Ids.bottomBar);
        bottomBar.setOnClickListener(this);
        positionText = findViewById(Ids.positionText);
        durationText = findViewById(Ids.durationText);
        seekBar = findViewById(Ids.seekBar);
        playButton = findViewById(Ids.playButton);
        loadingLayout = findViewById(Ids.loadingLayout);
        audioButton = findViewById(Ids.audioButton);
        playFrame = findViewById(Ids.playFrame);

        audioButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        playFrame.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        boolean playing = player.isPlaying();
        player.setControlsVisible(!playing, !playing);
        if (v == playButton || v == audioButton || v == playFrame) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                if (!player.isReady()) {
                    if (player.isError()) {
                        player.prepare();
                        return;
                    } else if (player.isIdle() || player.isCompleted()) {
                        player.release();
                    } else return;
                }
                player.start();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (player.isError() || player.needsPrepare()) {
            player.prepare();
        }
        int time = (int) (player.getDuration() * seekBar.getProgress() / 100.0F);
        player.seekTo(time);
    }

    public void setControllerState(int state) {
        playFrame.setClickable(false);
        switch (state) {
            case -1:
                thumbnail.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                audioButton.setVisibility(GONE);
                break;
            case 0:
                thumbnail.setVisibility(VISIBLE);
                loadingLayout.setVisibility(GONE);
                if (!audioEnabled)
                    audioButton.setVisibility(VISIBLE);
                break;
            case 1:
                thumbnail.setVisibility(VISIBLE);
                loadingLayout.setVisibility(GONE);
                audioButton.setVisibility(GONE);
                playButton.setImageResource(Drawables.playIcon);
                return;
            case 2:
                thumbnail.setVisibility(VISIBLE);
                if (!audioEnabled)
                    audioButton.setVisibility(VISIBLE);
                playButton.setImageResource(Drawables.playIcon);
                loadingLayout.setVisibility(GONE);
                scheduleProgressUpdate();
                return;
            case 3:
                playFrame.setClickable(true);
                audioButton.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                playButton.setImageResource(Drawables.pauseIcon);
                return;
            case 4:
                playFrame.setOnClickListener(this);
                thumbnail.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                if (!audioEnabled)
                    audioButton.setVisibility(VISIBLE);
                playButton.setImageResource(Drawables.playIcon);
                return;
            case 5:
                thumbnail.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                playButton.setImageResource(Drawables.playIcon);
                if (!audioEnabled)
                    audioButton.setVisibility(VISIBLE);
                positionText.setText(DurationFormatter.format(player.getDuration()));
                seekBar.setProgress(100);
                break;
            case 6:
                thumbnail.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                audioButton.setVisibility(GONE);
                playButton.setImageResource(Drawables.pauseIcon);
                return;
            case 7:
                thumbnail.setVisibility(GONE);
                audioButton.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                playButton.setImageResource(Drawables.playIcon);
                return;
            default:
                return;
        }
        // 只有状态 -1、0、5 会停止进度刷新
        cancelProgressUpdate();
    }

    public void scheduleProgressUpdate() {
        handler.postDelayed(progressRunnable, 500);
    }

    public void cancelProgressUpdate() {
        handler.removeCallbacks(progressRunnable);
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            scheduleProgressUpdate();
        }
    };

    public final void updateProgress() {
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration == 0)
            return;
        int bufferPercent = player.getBufferPercentage();
        seekBar.setSecondaryProgress(bufferPercent);
        int progress = (int) (100.0F * ((float) position) / ((float) duration));
        seekBar.setProgress(progress);
        positionText.setText(DurationFormatter.format(position));
        durationText.setText(DurationFormatter.format(duration));
    }

    /**
     * 为 true 时不显示 audioButton
     */
    public String fileName;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setAudio(boolean enabled) {
        audioEnabled = enabled;
    }

    /**
     * 底部是否可见
     */
    public void setBottomVisible(boolean value) {
        if (value) {
            if (bottomBar.getVisibility() != VISIBLE) {
                bottomBar.setVisibility(View.VISIBLE);
                bottomAnimator = ObjectAnimator.ofFloat(bottomBar, StringDecoder.decode(""), 0.0F, 0.7F);
                bottomAnimator.setDuration(200);
                bottomAnimator.start();
            }
        } else {
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    public interface Player {
        void pause();

        void start();

        boolean isIdle();

        boolean isPlaying();

        boolean isReady();

        int getCurrentPosition();

        int getDuration();

        int getBufferPercentage();

        void seekTo(int time);

        void release();

        boolean isCompleted();

        void setControlsVisible(boolean value, boolean withDelay);

        boolean isError();

        boolean needsPrepare();

        void prepare();
    }

    public void setVideoPlayer(Player player) {
        this.player = player;
    }

    public void setDurationText(int duration) {
        if (durationText != null) {
            durationText.setText(DurationFormatter.format(duration));
        }
    }

    public void setVideoPlayBtnImg(boolean play) {
        playButton.setImageResource(play ? Drawables.playIcon : Drawables.pauseIcon);
    }

    public void setVideoPlayTimePosition(int position) {
        positionText.setText(DurationFormatter.format(position));
    }

    public void setVideoPlaySeekBarProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void hideThumbnail() {
        if (thumbnail != null) {
            thumbnail.setVisibility(GONE);
        }
    }

    public void cancelBottomAnimator() {
        if (bottomAnimator != null && bottomAnimator.isRunning())
            bottomAnimator.cancel();
    }

    public VideoControllerView loadThumbnail(String imagePath) {
        thumbnail.setVisibility(VISIBLE);
        if (!audioEnabled)
            audioButton.setVisibility(VISIBLE);
        Glide.with(context).load(Uri.fromFile(new File(imagePath))).into(thumbnail);
        return this;
    }

    /** Names the video the controller plays (read out by accessibility services). */
    public void setTitle(String title) {
        setContentDescription(title);
    }
}
