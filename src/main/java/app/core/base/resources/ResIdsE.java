package app.core.base.resources;

public final class ResIdsE {
    public static final int RES_ID_01 = 2131689738;
    public static final int RES_ID_02 = 2131689757;
    public static final int RES_ID_03 = 2131689746;
    public static final int RES_ID_04 = 2131689752;
    public static final int RES_ID_05 = 2131689736;
    public static final int RES_ID_06 = 2131689745;
    public static final int RES_ID_07 = 2131689750;
    public static final int RES_ID_08 = 2131689759;
    public static final int RES_ID_09 = 2131689758;
    public static final int RES_ID_10 = 2131689753;
    public static final int RES_ID_11 = 2131689748;
    public static final int RES_ID_12 = 2131689744;
    public static final int RES_ID_13 = 2131689755;
    public static final int RES_ID_14 = 2131689747;
    public static final int RES_ID_15 = 2131689741;

    public static final int titleLow = trade.cleanup.matrices.R.string.tools_speed_title_low;
    public static final int detailLow = trade.cleanup.matrices.R.string.tools_speed_detail_low;
    public static final int savingsText = trade.cleanup.matrices.R.string.tools_speed_savings;
    public static final int titleMid = trade.cleanup.matrices.R.string.tools_speed_title_mid;
    public static final int detailMid = trade.cleanup.matrices.R.string.tools_speed_detail_mid;
    public static final int messageMid = trade.cleanup.matrices.R.string.tools_speed_message_mid;
    public static final int titleHigh = trade.cleanup.matrices.R.string.tools_speed_title_high;
    public static final int detailHigh = trade.cleanup.matrices.R.string.tools_speed_detail_high;
    public static final int messageHigh = trade.cleanup.matrices.R.string.tools_speed_message_high;
    public static final int actionHigh = trade.cleanup.matrices.R.string.tools_speed_action_high;

    // VIP buy flow messages
    public static final int network_error = trade.cleanup.matrices.R.string.vip_network_error;
    public static final int networkError = network_error;
    public static final int buy_error = trade.cleanup.matrices.R.string.vip_buy_failed;
    public static final int loadFailed = buy_error;
    public static final int title = trade.cleanup.matrices.R.string.vip_pay_app_missing;
    public static final int message = title;
    public static final int name = trade.cleanup.matrices.R.string.vip_pay_app_name;
    public static final int amount = name;
}
