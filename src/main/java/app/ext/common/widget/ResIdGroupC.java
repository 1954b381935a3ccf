package app.ext.common.widget;

public final class ResIdGroupC {
    
	public static final int first = 2131034227;

	public static final int second = 2131034177;
}
