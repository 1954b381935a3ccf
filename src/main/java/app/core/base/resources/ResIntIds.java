package app.core.base.resources;

public final class ResIntIds {
    public static final int RES_ID = 2130771980;

    public static final int exitAnim = trade.cleanup.matrices.R.anim.tools_speed_exit;
}
