package com.tools.app.main;

/** Resources of the toolbox menu. */
public final class CleanCallback {
    /** Card background drawn behind the menu rows. */
    public static final int color = trade.cleanup.matrices.R.drawable.tools_menu_card_bg;
}
