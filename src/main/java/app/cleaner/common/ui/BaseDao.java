package app.cleaner.common.ui;

import trade.cleanup.matrices.R;

/** The picture the audio detail screen shows for a sound file. */
public final class BaseDao {
    public static final int ICON_RESOURCE = R.drawable.cm_audio_icon;

    private BaseDao() {
    }
}
