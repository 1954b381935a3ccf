package app.scan7;

public final class ResIdGroupA {

    public static final int resA01 = 2131689784;

    public static final int resA02 = 2131689783;

    public static final int resA03 = 2131689788;

    public static final int resA04 = 2131689787;

    public static final int resA05 = 2131689786;

    public static final int TITLE_0 = trade.cleanup.matrices.R.string.tools_menu_title_0;

    public static final int TITLE_1 = trade.cleanup.matrices.R.string.tools_menu_title_1;

    public static final int TITLE_2 = trade.cleanup.matrices.R.string.tools_menu_title_2;

    public static final int infoText = trade.cleanup.matrices.R.string.tools_info_text;
}
