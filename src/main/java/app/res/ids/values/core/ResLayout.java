/*
 * Holds int constants under the same suffix scheme as its sibling classes. The same suffix maps to
 * a different value in each class, so a reference needs the class name as well as the suffix.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResLayout{
	
	public static final int item03 = 2131689601;
	public static final int item04 = 2131690134;
	public static final int item05 = 2131690071;
	/**
	 * item10, item22, item23, item35 and item36 are defined here but not in ResId, so a suffix
	 * present in one class need not exist in another.
	 */
	public static final int item10 = 2131690150;
	public static final int item14 = 2131690120;
	public static final int item16 = 2131689600;
	public static final int item19 = 2131690069;
	public static final int item21 = 2131690119;
	public static final int item22 = 2131690149;
	public static final int item23 = 2131690148;
	public static final int item24 = 2131690123;
	public static final int item26 = 2131690118;
	public static final int item27 = 2131689604;
	public static final int item29 = 2131690129;
	public static final int item30 = 2131690117;
	public static final int item32 = 2131689602;
	public static final int item35 = 2131690151;
	public static final int item36 = 2131690161;
	
}
