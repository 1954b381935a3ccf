package app.audio.clean.config;

public final class ResourceIdSetE {

    public static final int resIdE01 = 2131427469;

    public static final int resIdE02 = 2131427481;

    public static final int resIdE03 = 2131427473;

    public static final int resIdE04 = 2131427484;

    public static final int resIdE05 = 2131427478;

    public static final int resIdE06 = 2131427357;

    public static final int resIdE07 = 2131427472;

    public static final int resIdE08 = 2131427477;

    public static final int resIdE09 = 2131427483;

    public static final int resIdE10 = 2131427482;

    public static final int resIdE11 = 2131427479;

    public static final int resIdE12 = 2131427476;

    public static final int resIdE13 = 2131427471;

    public static final int resIdE14 = 2131427480;

    public static final int resIdE15 = 2131427475;

    public static final int resIdE16 = 2131427470;


    // ids used by the chat/media screens
    public static final int checkableItem = trade.cleanup.matrices.R.layout.cm_checkable_item;
    public static final int dialogLayout = trade.cleanup.matrices.R.layout.cm_dialog_layout;
    public static final int dualRecycler = trade.cleanup.matrices.R.layout.cm_dual_recycler;
    public static final int header = trade.cleanup.matrices.R.layout.cm_header;
    public static final int itemList = trade.cleanup.matrices.R.layout.cm_item_list;
    public static final int layoutId = trade.cleanup.matrices.R.layout.cm_layout_id;
    public static final int pageItem = trade.cleanup.matrices.R.layout.cm_page_item;
    public static final int popup_sort = trade.cleanup.matrices.R.layout.cm_popup_sort;
    public static final int recyclerList = trade.cleanup.matrices.R.layout.cm_recycler_list;
    public static final int resIdEItem = trade.cleanup.matrices.R.layout.cm_res_id_eitem;
    public static final int resIdESelectable = trade.cleanup.matrices.R.layout.cm_res_id_eselectable;
}
