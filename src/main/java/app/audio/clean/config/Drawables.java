package app.audio.clean.config;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Drawables {
    public static final int placeholderResId = trade.cleanup.matrices.R.drawable.cm_placeholder_res_id;
}
