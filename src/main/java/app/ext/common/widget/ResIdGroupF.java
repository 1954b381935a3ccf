package app.ext.common.widget;

public final class ResIdGroupF {
    
	public static final int first = 2130771997;
}
