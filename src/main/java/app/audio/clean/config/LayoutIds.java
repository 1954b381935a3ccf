package app.audio.clean.config;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class LayoutIds {
    public static final int iconPair = trade.cleanup.matrices.R.layout.cm_icon_pair;
    public static final int playlistPage = trade.cleanup.matrices.R.layout.cm_playlist_page;
    public static final int settingsRow = trade.cleanup.matrices.R.layout.cm_settings_row;
    public static final int thumbnail = trade.cleanup.matrices.R.layout.cm_thumbnail;
}
