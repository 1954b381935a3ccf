package app.ext.common.widget;

public final class ResIdGroupB {
    
	public static final int first = 2131165313;

	// image tip dialog (app.dialog4.ImageTipDialog)
	public static final int defaultIcon = trade.cleanup.matrices.R.drawable.files_placeholder;

	public static final int second = 2131165311;

	public static final int third = 2131165320;

	public static final int fourth = 2131165319;
}
