package app.core.core.guide;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Drawables {
    public static final int CONTENT_BACKGROUND = trade.cleanup.matrices.R.drawable.cm_content_background;
    public static final int HEADER_FOUR = trade.cleanup.matrices.R.drawable.cm_header_four;
    public static final int HEADER_ONE = trade.cleanup.matrices.R.drawable.cm_header_one;
    public static final int HEADER_THREE = trade.cleanup.matrices.R.drawable.cm_header_three;
    public static final int HEADER_TWO = trade.cleanup.matrices.R.drawable.cm_header_two;
    public static final int RADIO_BUTTON = trade.cleanup.matrices.R.drawable.cm_radio_button;
}
