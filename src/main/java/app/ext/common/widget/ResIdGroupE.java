package app.ext.common.widget;

public final class ResIdGroupE {

    public static final int idA = 2131230870;
    public static final int idB = 2131231388;
    public static final int idC = 2131230997;
    public static final int idD = 2131231585;
    public static final int idE = 2131231741;

    public static final int idF = 2131231253;
    public static final int idG = 2131230849;
    public static final int idH = 2131230992;
    public static final int idI = 2131231075;
    public static final int idJ = 2131231561;
    public static final int idK = 2131231452;

    public static final int idL = 2131231265;
    public static final int idM = 2131231074;
    public static final int idN = 2131230925;
    public static final int idO = 2131231342;
    public static final int idP = 2131231073;
    public static final int idQ = 2131230924;
    public static final int idR = 2131231605;

    public static final int idS = 2131231643;

    // ids used by the chat/media screens
    public static final int emptyView = trade.cleanup.matrices.R.id.cm_empty_view;
    public static final int topBar = trade.cleanup.matrices.R.id.cm_top_bar;
    public static final int webView = trade.cleanup.matrices.R.id.cm_web_view;
    // confirm dialog (app.dialog4.ConfirmDialog)
    public static final int tvTitle = trade.cleanup.matrices.R.id.files_confirm_title;
    public static final int tvMessage = trade.cleanup.matrices.R.id.files_confirm_message;
    public static final int tvCancel = trade.cleanup.matrices.R.id.files_confirm_cancel;
    public static final int tvConfirm = trade.cleanup.matrices.R.id.files_confirm_ok;
    // image tip dialog (app.dialog4.ImageTipDialog)
    public static final int ivAnimated = trade.cleanup.matrices.R.id.files_tip_animated;
    public static final int tvTip = trade.cleanup.matrices.R.id.files_tip_text;
    public static final int ivIcon = trade.cleanup.matrices.R.id.files_tip_icon;
}
