package app.clean.clean.ui;

/** String ids of the photo list's status messages (values from the app's R). */
public final class AppEnvironment {
    public static final int statusDefault = trade.cleanup.matrices.R.string.cm_status_default;
    public static final int statusTwo = trade.cleanup.matrices.R.string.cm_status_two;
    public static final int statusThree = trade.cleanup.matrices.R.string.cm_status_three;
    public static final int statusFormat = trade.cleanup.matrices.R.string.cm_status_format;
}
