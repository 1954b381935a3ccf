package app.main.main.ui;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class Layouts {
    public static final int animatedImage = trade.cleanup.matrices.R.layout.cm_animated_image;
    public static final int emptyRecycler = trade.cleanup.matrices.R.layout.cm_empty_recycler;
    public static final int header = trade.cleanup.matrices.R.layout.cm_header_main;
    public static final int imageText = trade.cleanup.matrices.R.layout.cm_image_text;
    public static final int recycler = trade.cleanup.matrices.R.layout.cm_recycler;
    public static final int relativeItem = trade.cleanup.matrices.R.layout.cm_relative_item;
    public static final int roundButton = trade.cleanup.matrices.R.layout.cm_round_button;
}
