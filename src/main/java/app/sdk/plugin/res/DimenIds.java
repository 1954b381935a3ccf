package app.sdk.plugin.res;

import trade.cleanup.matrices.R;

public final class DimenIds {
    public static final int DIMEN_1 = R.dimen.dp_4;

    public static final int DIMEN_2 = R.dimen.dp_21;

    public static final int DIMEN_3 = R.dimen.pd_diff_72;

    public static final int DIMEN_4 = R.dimen.pd_diff_75;

    public static final int DIMEN_5 = R.dimen.dp18;

    // ids used by the chat/media screens
    public static final int NORMAL_BG = trade.cleanup.matrices.R.drawable.cm_normal_bg;
    public static final int SELECTED_BG = trade.cleanup.matrices.R.drawable.cm_selected_bg;
    public static final int thumbSize = trade.cleanup.matrices.R.drawable.cm_thumb_placeholder;
}
