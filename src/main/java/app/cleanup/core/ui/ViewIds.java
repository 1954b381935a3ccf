package app.cleanup.core.ui;

import trade.cleanup.matrices.R;

/** Views of the cleanup screen. */
public final class ViewIds {
    public static final int container = R.id.clean_container;
}
