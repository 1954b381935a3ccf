/*
 * Holds layout resource ids. The five numbered fields are fixed literals set in the static
 * initializer, and the two named fields are taken from the generated R class.
 */
package permission.guide;

public final class LayoutResIds {
    public static final int layout1;
    public static final int layout2;
    public static final int layout3;
    public static final int layout4;
    public static final int layout5;

    static {
        // These values do not change when resources are rebuilt.
        layout1 = 2131427580;
        layout2 = 2131427581;
        layout3 = 2131427582;
        layout4 = 2131427583;
        layout5 = 2131427584;
    }

    // The guide overlay and its floating bubble.
    public static final int GUIDE_LAYOUT = trade.cleanup.matrices.R.layout.permission_guide_overlay;
    public static final int floatingBubble = trade.cleanup.matrices.R.layout.permission_guide_bubble;
}
