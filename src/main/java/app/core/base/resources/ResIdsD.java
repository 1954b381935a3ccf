package app.core.base.resources;

public final class ResIdsD {
    public static final int RES_ID_01 = 2131427442;
    public static final int RES_ID_02 = 2131427446;
    public static final int RES_ID_03 = 2131427441;
    public static final int RES_ID_04 = 2131427445;
    public static final int RES_ID_05 = 2131427448;
    public static final int RES_ID_06 = 2131427444;
    public static final int RES_ID_07 = 2131427447;
    public static final int RES_ID_08 = 2131427443;


    // ids used by the chat/media screens
    public static final int contentWeb = trade.cleanup.matrices.R.layout.cm_content_web;
    public static final int itemRow = trade.cleanup.matrices.R.layout.cm_item_row;
    public static final int mainScreen = trade.cleanup.matrices.R.layout.cm_main_screen;
    public static final int item_vip_goods = trade.cleanup.matrices.R.layout.vip_item_goods;
    public static final int layoutTip = trade.cleanup.matrices.R.layout.vip_dialog_tip;
    public static final int layoutPayment = trade.cleanup.matrices.R.layout.vip_dialog_payment;
}
