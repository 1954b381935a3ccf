package app.scan7;

public final class ResIdGroupB {

    public static final int resB01 = 2131165639;

    public static final int resB02 = 2131165667;

    public static final int resB03 = 2131165629;

    public static final int resB04 = 2131165661;

    public static final int resB05 = 2131165669;

    public static final int resB06 = 2131165660;

    public static final int resB07 = 2131165668;

    public static final int resB08 = 2131165659;

    public static final int ICON0 = trade.cleanup.matrices.R.drawable.tools_menu_icon_0;

    public static final int ICON1 = trade.cleanup.matrices.R.drawable.tools_menu_icon_1;

    public static final int ICON2 = trade.cleanup.matrices.R.drawable.tools_menu_icon_2;
}
