package app.core.common.video;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Layouts {
    public static final int controllerLayout = trade.cleanup.matrices.R.layout.cm_controller_layout;
}
