package app.ext.common.widget;

public final class ResIdGroupD {
    
	public static final int first = 2131755246;

	public static final int second = 2131755245;
}
