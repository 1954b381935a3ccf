/*
 * Defines a constant for every suffix from item01 to item36 without gaps, 36 in all. The other
 * classes use subsets of these suffix names, each with its own values, so the same name never
 * means the same number across classes. All values are compile-time constants inlined into
 * callers.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResStyle{
	
	public static final int item01 = 2131100674;
	/**
	 * item02, item13, item17, item20, item28 and item33 are not defined in ResMain or
	 * ResSecondary, so code that loops over suffixes shared with those classes must skip them.
	 */
	public static final int item02 = 2131100773;
	public static final int item03 = 2131100204;
	public static final int item04 = 2131100631;
	public static final int item05 = 2131100228;
	public static final int item06 = 2131100689;
	public static final int item07 = 2131100686;
	public static final int item08 = 2131100672;
	public static final int item09 = 2131100690;
	public static final int item10 = 2131100636;
	public static final int item11 = 2131100668;
	public static final int item12 = 2131100712;
	public static final int item13 = 2131100755;
	public static final int item14 = 2131100235;
	public static final int item15 = 2131100715;
	public static final int item16 = 2131100190;
	public static final int item17 = 2131100776;
	public static final int item18 = 2131100687;
	public static final int item19 = 2131100214;
	public static final int item20 = 2131100774;
	public static final int item21 = 2131100234;
	public static final int item22 = 2131100634;
	public static final int item23 = 2131100632;
	public static final int item24 = 2131100629;
	public static final int item25 = 2131100688;
	public static final int item26 = 2131100232;
	public static final int item27 = 2131100209;
	public static final int item28 = 2131100775;
	public static final int item29 = 2131100630;
	public static final int item30 = 2131100229;
	public static final int item31 = 2131100713;
	public static final int item32 = 2131100208;
	public static final int item33 = 2131100767;
	public static final int item34 = 2131100673;
	public static final int item35 = 2131100665;
	public static final int item36 = 2131100666;
	
}
