package app.ext.common.widget;

public final class ResIdGroupG {
    
	public static final int first = 2131427371;

	public static final int second = 2131427370;

	public static final int third = 2131427374;

	public static final int fourth = 2131427372;

    // ids used by the chat/media screens
    public static final int webPage = trade.cleanup.matrices.R.layout.cm_web_page;
    // confirm dialog (app.dialog4.ConfirmDialog)
    public static final int dialogConfirm = trade.cleanup.matrices.R.layout.files_confirm_dialog;
    public static final int dialogImageTip = trade.cleanup.matrices.R.layout.files_image_tip_dialog;
}
