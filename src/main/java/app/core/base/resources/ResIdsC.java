package app.core.base.resources;

public final class ResIdsC {
    public static final int RES_ID_01 = 2131034334;
    public static final int RES_ID_02 = 2131034348;
    public static final int RES_ID_03 = 2131034340;
    public static final int RES_ID_04 = 2131034345;

    public static final int RES_ID_05 = 2131034333;
    public static final int RES_ID_06 = 2131034339;
    public static final int RES_ID_07 = 2131034344;
    public static final int RES_ID_08 = 2131034350;

    public static final int RES_ID_09 = 2131034346;
    public static final int RES_ID_10 = 2131034343;
    public static final int RES_ID_11 = 2131034337;
    public static final int RES_ID_12 = 2131034347;

    public static final int RES_ID_13 = 2131034342;
    public static final int RES_ID_14 = 2131034336;

    public static final int color_tag_selected = trade.cleanup.matrices.R.color.vip_goods_tag_selected;
    public static final int color_ori_price_selected = trade.cleanup.matrices.R.color.vip_goods_ori_price_selected;
    public static final int color_text_selected = trade.cleanup.matrices.R.color.vip_goods_text_selected;
    public static final int textColor = trade.cleanup.matrices.R.color.vip_goods_text;
    public static final int buttonColor = trade.cleanup.matrices.R.color.vip_goods_tag_selected;
    public static final int colorLow = trade.cleanup.matrices.R.color.tools_speed_low;
    public static final int colorLowEnd = trade.cleanup.matrices.R.color.tools_speed_low_end;
    public static final int colorMid = trade.cleanup.matrices.R.color.tools_speed_mid;
    public static final int colorMidEnd = trade.cleanup.matrices.R.color.tools_speed_mid_end;
    public static final int colorHigh = trade.cleanup.matrices.R.color.tools_speed_high;
    public static final int colorHighEnd = trade.cleanup.matrices.R.color.tools_speed_high_end;

    // the one-click login page's logo, hint toast background and close button
    public static final int imageLogo = trade.cleanup.matrices.R.mipmap.ic_launcher;
    public static final int bgTextView = trade.cleanup.matrices.R.drawable.login_toast_background;
    public static final int imageBack = trade.cleanup.matrices.R.drawable.start_back_icon;
}
