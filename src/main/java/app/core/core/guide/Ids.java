package app.core.core.guide;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Ids {
    public static final int RADIO_ONE = trade.cleanup.matrices.R.id.cm_radio_one;
    public static final int RADIO_TWO = trade.cleanup.matrices.R.id.cm_radio_two;
}
