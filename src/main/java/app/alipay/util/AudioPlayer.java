/*
 * Plays one looping MediaPlayer over an asset, created lazily by start. isPlaying, pause and
 * resume act on that player only while it exists. release ends it for good, because the released
 * flag stops start from creating another.
 */
package app.alipay.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import lib.core.device.AppContextProvider;

/** Loops the purchase page's horn audio (asset vip_horn.mp3 when the app ships it). */
public final class AudioPlayer {
    private MediaPlayer player;
    private boolean released;

    public void start() {
        // A second start does nothing while a player exists, and once release has run, nothing
        // ever plays again.
        if (player != null || released) {
            return;
        }
        Context context = AppContextProvider.getContext();
        try (AssetFileDescriptor fd = context.getAssets().openFd("vip_horn.mp3")) {
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.setLooping(true);
            mp.prepare();
            mp.start();
            // This is set only after prepare and start succeed, so a missing asset leaves player
            // null and the other methods do nothing.
            player = mp;
        } catch (Exception e) {
            // no horn audio shipped: nothing plays
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void release() {
        released = true;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
