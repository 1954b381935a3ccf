/*
 * Groups int constants under suffix names shared with sibling classes. A suffix such as item16
 * holds a different value here than in ResStyle or ResSecondary, so callers must qualify it with
 * the class name. The values are compile-time constants, so they can serve as switch case labels
 * and are inlined into callers.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResMain{
	
	public static final int item01 = 2130904286;
	public static final int item03 = 2130903128;
	public static final int item04 = 2130903371;
	public static final int item05 = 2130903226;
	public static final int item06 = 2130904331;
	public static final int item07 = 2130904287;
	public static final int item08 = 2130904150;
	public static final int item09 = 2130904351;
	public static final int item10 = 2130903487;
	public static final int item11 = 2130903645;
	public static final int item12 = 2130904366;
	public static final int item14 = 2130903273;
	/**
	 * item15 is defined here and in ResStyle, but not in ResSecondary, whose suffix set otherwise
	 * matches this one exactly.
	 */
	public static final int item15 = 2130904399;
	public static final int item16 = 2130903109;
	public static final int item18 = 2130904288;
	public static final int item19 = 2130903211;
	public static final int item21 = 2130903272;
	public static final int item22 = 2130903374;
	public static final int item23 = 2130903373;
	public static final int item24 = 2130903276;
	public static final int item25 = 2130904289;
	public static final int item26 = 2130903264;
	public static final int item27 = 2130903200;
	public static final int item29 = 2130903279;
	public static final int item30 = 2130903263;
	public static final int item31 = 2130904369;
	public static final int item32 = 2130903150;
	public static final int item34 = 2130904285;
	public static final int item35 = 2130903632;
	public static final int item36 = 2130903642;
	
}
