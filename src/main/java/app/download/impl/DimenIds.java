package app.download.impl;

/**
 * Resource identifiers.
 */
public final class DimenIds {
    public static final int res_7f0700c4;
    /** Icon of the scanning tip dialog (the dialog's default one). */
    public static final int DEFAULT_SIZE = app.ext.common.widget.ResIdGroupB.defaultIcon;
    public static final int res_7f0700d0;
    public static final int res_7f0700c3;
    public static final int res_7f0700ce;
    public static final int res_7f0700d3;
    public static final int res_7f0700ca;
    public static final int res_7f0700d2;
    public static final int res_7f0700c9;

    static {
        res_7f0700c4 = 2131165380;
        res_7f0700d0 = 2131165392;
        res_7f0700c3 = 2131165379;
        res_7f0700ce = 2131165390;
        res_7f0700d3 = 2131165395;
        res_7f0700ca = 2131165386;
        res_7f0700d2 = 2131165394;
        res_7f0700c9 = 2131165385;
    }

    // ids used by the chat/media screens
    public static final int DEFAULT = trade.cleanup.matrices.R.drawable.cm_default;
    public static final int MODE_A = trade.cleanup.matrices.R.drawable.cm_mode_a;
    public static final int MODE_B = trade.cleanup.matrices.R.drawable.cm_mode_b;
    public static final int MODE_C = trade.cleanup.matrices.R.drawable.cm_mode_c;
    public static final int MODE_D = trade.cleanup.matrices.R.drawable.cm_mode_d;
    public static final int MODE_NONE = trade.cleanup.matrices.R.drawable.cm_mode_none;
    public static final int iconSize = trade.cleanup.matrices.R.drawable.cm_icon_size;
}
