package app.audio.clean.config;

public final class ResourceIdSetA {

    public static final int resIdA01 = 2131165723;

    public static final int resIdA02 = 2131165729;

    public static final int resIdA03 = 2131165842;

    public static final int resIdA04 = 2131165716;

    public static final int resIdA05 = 2131165728;

    public static final int resIdA06 = 2131165840;

    public static final int resIdA07 = 2131165844;

    public static final int resIdA08 = 2131165830;

    public static final int resIdA09 = 2131165727;

    public static final int resIdA10 = 2131165845;

    public static final int resIdA11 = 2131165753;

    public static final int resIdA12 = 2131165724;


    // ids used by the chat/media screens
    public static final int bg_confirm_button = trade.cleanup.matrices.R.drawable.cm_bg_confirm_button;
    public static final int ic_grid_mode = trade.cleanup.matrices.R.drawable.cm_ic_grid_mode;
    public static final int ic_list_mode = trade.cleanup.matrices.R.drawable.cm_ic_list_mode;
    public static final int iconHintSecond = trade.cleanup.matrices.R.drawable.cm_icon_hint_second;
    public static final int iconSelected = trade.cleanup.matrices.R.drawable.cm_icon_selected;
    public static final int iconUnselected = trade.cleanup.matrices.R.drawable.cm_icon_unselected;
    public static final int resIdADisabled = trade.cleanup.matrices.R.drawable.cm_res_id_adisabled;
    public static final int resIdAError = trade.cleanup.matrices.R.drawable.cm_res_id_aerror;
    public static final int resIdAHint = trade.cleanup.matrices.R.string.cm_res_id_ahint;
    public static final int resIdAPlaceholder = trade.cleanup.matrices.R.drawable.cm_res_id_aplaceholder;
}
