package app.core.main.home;

import trade.cleanup.matrices.R;

/** Colour resources of the home dashboard and of the loading screen it opens. */
final class CleanCallback {
    static final int ITEM_A = R.color.start_home_item_a;
    static final int ITEM_B = R.color.start_home_item_b;
    static final int ITEM_C = R.color.start_home_item_c;
    static final int ITEM_D = R.color.start_home_item_d;
    static final int TITLE_ID = R.color.start_title_color;
    static final int ACTIVE_COLOR = R.color.start_accent_color;
    static final int INACTIVE_COLOR = R.color.start_home_inactive;

    private CleanCallback() {
    }
}
