package app.ext.common.widget;

public final class ResIdGroupF {
    
	public static final int first = 2130771997;

	public static final int tipAnimation = trade.cleanup.matrices.R.anim.files_tip_rotate;
}
