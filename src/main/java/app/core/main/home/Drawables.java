/*
 * Gathers the ids of the three chip icons and the two tab backgrounds as constants; the private
 * constructor keeps the class from being instantiated.
 */
package app.core.main.home;

import trade.cleanup.matrices.R;

/** Drawable resources of the home dashboard. */
final class Drawables {
    static final int CHIP_ICON_START = R.drawable.start_home_chip_start;
    static final int CHIP_ICON_CENTER = R.drawable.start_home_chip_center;
    static final int CHIP_ICON_END = R.drawable.start_home_chip_end;
    static final int TAB_SELECTED = R.drawable.start_home_tab_selected;
    static final int TAB_NORMAL = R.drawable.start_home_tab_normal;

    private Drawables() {
    }
}
