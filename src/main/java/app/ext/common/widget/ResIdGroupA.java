package app.ext.common.widget;

public final class ResIdGroupA {
    
	public static final int first = 2131689606;

	public static final int second = 2131689605;
}
