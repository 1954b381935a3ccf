/*
 * Holds resource ids as static int constants in two groups. The sixteen numbered fields are final
 * and get fixed literal values once, in the static initializer. The named fields take their values
 * from the generated R class, so they follow the current resources.
 * PermissionManager.getBubbleIconRes returns BUBBLE_ICON.
 */
package permission.guide;

public final class DrawableResIds {
    public static final int drawable1;
    public static final int drawable2;
    public static final int drawable3;
    public static final int drawable4;
    public static final int drawable5;
    public static final int drawable6;
    public static final int drawable7;
    public static final int drawable8;
    public static final int drawable9;
    public static final int drawable10;
    public static final int drawable11;
    public static final int drawable12;
    public static final int drawable13;
    public static final int drawable14;
    public static final int drawable15;
    public static final int drawable16;

    static {
        // These literals stay exactly as written even when the resources are rebuilt, unlike the
        // named fields below.
        drawable1 = 2131230806;
        drawable2 = 2131230895;
        drawable3 = 2131231055;
        drawable4 = 2131231128;
        drawable5 = 2131231140;
        drawable6 = 2131231141;
        drawable7 = 2131231145;
        drawable8 = 2131231198;
        drawable9 = 2131231239;
        drawable10 = 2131231261;
        drawable11 = 2131231411;
        drawable12 = 2131231608;
        drawable13 = 2131231656;
        drawable14 = 2131231686;
        drawable15 = 2131231696;
        drawable16 = 2131231731;
    }

    // Views of the guide overlay, and the bubble's icon.
    public static final int GUIDE_VIEW = trade.cleanup.matrices.R.id.guide_view;
    /**
     * This is a view id, looked up in the overlay layout rather than drawn.
     */
    public static final int CLOSE_BUTTON = trade.cleanup.matrices.R.id.guide_close_button;
    /**
     * PermissionManager hands this out through getBubbleIconRes for the floating bubble.
     */
    public static final int BUBBLE_ICON = trade.cleanup.matrices.R.drawable.permission_guide_bubble_icon;
}
