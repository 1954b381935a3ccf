package app.init;

public final class MenuResourceIds {
	public final static int ID_01 = 2131492874;
	public final static int ID_02 = 2131492869;
	public final static int ID_03 = 2131492893;
	public final static int ID_04 = 2131492892;

    // ids used by the chat/media screens
    public static final int checkedIcon = trade.cleanup.matrices.R.drawable.cm_checked_icon;
    public static final int uncheckedIcon = trade.cleanup.matrices.R.drawable.cm_unchecked_icon;
    // the scan screen's icon once the scan has ended (area clean)
    public static final int ICON_RESULT = trade.cleanup.matrices.R.drawable.clean_icon_result;
}
