package app.sdk.plugin.res;

import trade.cleanup.matrices.R;

public final class DrawableIds {
    public static final int DRAWABLE_1 = R.drawable.bg_clean_empty_rotate;

    public static final int DRAWABLE_2 = R.drawable.ks_icon_clean_arrow;

    public static final int DRAWABLE_3 = R.drawable.bg_clean_bill_btn;

    public static final int DRAWABLE_4 = R.drawable.ks_icon_clean_refresh;

    public static final int DRAWABLE_5 = R.drawable.ks_icon_clean_progress_mask;

    public static final int DRAWABLE_6 = R.drawable.cnt_ic_studymode_male;

    public static final int DRAWABLE_7 = R.drawable.bg_clean_battery;

    // ids used by the chat/media screens
    public static final int checkableItem = trade.cleanup.matrices.R.layout.cm_checkable_item_plugin;
    public static final int detailCard = trade.cleanup.matrices.R.layout.cm_detail_card;
    public static final int listItem = trade.cleanup.matrices.R.layout.cm_list_item;
    public static final int loadingLayout = trade.cleanup.matrices.R.layout.cm_loading_layout;
    public static final int thumbnailLayout = trade.cleanup.matrices.R.layout.cm_thumbnail_layout;
    // the confirm dialog of app.settings.ConfirmDialog (area filestools)
    public static final int confirmLayout = trade.cleanup.matrices.R.layout.filestools_confirm_dialog;
}
