package app.core.base.resources;

public final class ResDimenIds {
    public static final int RES_ID_01 = 2131165573;
    public static final int RES_ID_02 = 2131165611;
    public static final int RES_ID_03 = 2131165580;
    public static final int RES_ID_04 = 2131165621;

    public static final int RES_ID_05 = 2131165588;
    public static final int RES_ID_06 = 2131165569;
    public static final int RES_ID_07 = 2131165576;
    public static final int RES_ID_08 = 2131165586;

    public static final int RES_ID_09 = 2131165613;
    public static final int RES_ID_10 = 2131165612;
    public static final int RES_ID_11 = 2131165592;
    public static final int RES_ID_12 = 2131165583;

    public static final int RES_ID_13 = 2131165575;
    public static final int RES_ID_14 = 2131165610;
    public static final int RES_ID_15 = 2131165582;
    public static final int RES_ID_16 = 2131165574;

    public static final int RES_ID_17 = 2131165624;
    public static final int RES_ID_18 = 2131166250;
    public static final int bg_goods = trade.cleanup.matrices.R.drawable.vip_bg_goods;
    public static final int bg_goods_checked = trade.cleanup.matrices.R.drawable.vip_bg_goods_checked;
    public static final int bg_goods_selected = trade.cleanup.matrices.R.drawable.vip_bg_goods_selected;
    public static final int bg_goods_checked_selected = trade.cleanup.matrices.R.drawable.vip_bg_goods_checked_selected;
    public static final int bg_tag_selected = trade.cleanup.matrices.R.drawable.vip_bg_goods_tag_selected;
    public static final int bg_every_price_selected = trade.cleanup.matrices.R.drawable.vip_bg_goods_every_price_selected;
    public static final int bgLow = trade.cleanup.matrices.R.drawable.tools_speed_bg_low;
    public static final int bgMid = trade.cleanup.matrices.R.drawable.tools_speed_bg_mid;
    public static final int bgHigh = trade.cleanup.matrices.R.drawable.tools_speed_bg_high;
}
