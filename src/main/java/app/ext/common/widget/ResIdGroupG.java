package app.ext.common.widget;

public final class ResIdGroupG {
    
	public static final int first = 2131427371;

	public static final int second = 2131427370;

	public static final int third = 2131427374;

	public static final int fourth = 2131427372;
}
