package app.permission.dialog.text;

import trade.cleanup.matrices.R;

/**
 * View ids of the guide overlay and its floating bubble.
 */
public final class ViewIds {
    public static final int guideView = R.id.guide_view;
    public static final int closeButton = R.id.guide_close_button;
    public static final int bubbleButton = R.id.guide_bubble_button;
    public static final int bubbleIcon = R.id.guide_bubble_icon;
}
