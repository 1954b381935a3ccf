package app.scan7;

public final class LayoutRes {
    public static final int checkBox = 2131427450;

    public static final int extra = 2131427457;

    public static final int footerText = 2131427454;

    public static final int header = 2131427459;

    public static final int icon = 2131427458;

    public static final int id = 2131427449;

    public static final int image = 2131427452;

    public static final int label = 2131427453;

    public static final int subtitle = 2131427456;

    public static final int title = 2131427451;

    // ids used by the chat/media screens
    public static final int layoutFragmentDetail = trade.cleanup.matrices.R.layout.cm_layout_fragment_detail;
    public static final int layoutIoUtils3 = trade.cleanup.matrices.R.layout.cm_layout_io_utils3;
    public static final int layoutSelectableItem = trade.cleanup.matrices.R.layout.cm_layout_selectable_item;
}
