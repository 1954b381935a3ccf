/*
 * Holds int constants named with the same suffixes as ResMain, except item15, which this class
 * does not define. Each is a compile-time constant inlined into the classes that read it, so
 * editing a value here has no effect on callers until they are recompiled.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResSecondary{
	
	public static final int item01 = 2131231471;
	public static final int item03 = 2131230923;
	public static final int item04 = 2131231281;
	public static final int item05 = 2131231273;
	public static final int item06 = 2131231546;
	public static final int item07 = 2131231472;
	public static final int item08 = 2131231298;
	public static final int item09 = 2131231547;
	public static final int item10 = 2131231287;
	public static final int item11 = 2131231294;
	public static final int item12 = 2131231548;
	public static final int item14 = 2131231278;
	/**
	 * Listing by suffix does not sort by value: item16 holds the smallest value in this class, and
	 * item03 the next smallest.
	 */
	public static final int item16 = 2131230865;
	public static final int item18 = 2131231544;
	public static final int item19 = 2131231271;
	public static final int item21 = 2131231276;
	public static final int item22 = 2131231285;
	public static final int item23 = 2131231282;
	public static final int item24 = 2131231279;
	public static final int item25 = 2131231545;
	public static final int item26 = 2131231275;
	public static final int item27 = 2131230959;
	public static final int item29 = 2131231280;
	public static final int item30 = 2131231274;
	public static final int item31 = 2131231549;
	public static final int item32 = 2131230958;
	public static final int item34 = 2131231413;
	public static final int item35 = 2131231288;
	public static final int item36 = 2131231292;
	
}
