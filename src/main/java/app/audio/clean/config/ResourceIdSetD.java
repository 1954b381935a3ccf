package app.audio.clean.config;

public final class ResourceIdSetD {

    public static final int resIdD01 = 2131100180;

    public static final int resIdD02 = 2131100179;


    // ids used by the chat/media screens
    public static final int popup_offset_x = trade.cleanup.matrices.R.dimen.cm_popup_offset_x;
    public static final int popup_offset_y = trade.cleanup.matrices.R.dimen.cm_popup_offset_y;
}
