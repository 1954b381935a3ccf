package app.ext.common.widget;

public final class StyleableIds {
	public static final int first = 0;

	public static final int fourth = 3;

	public static final int third = 2;

	public static final int second = 1;

	public static final int[] values = { 2130903239 ,2130903240 ,2130903241 ,2130903242 };
}
