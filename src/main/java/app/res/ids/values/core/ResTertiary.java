/*
 * Holds seven int constants, compile-time and inlined into callers, whose suffixes all also appear
 * in ResId and ResLayout.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResTertiary{
	
	public static final int item03 = 2131165852;
	public static final int item05 = 2131165863;
	public static final int item16 = 2131165827;
	public static final int item19 = 2131165861;
	public static final int item27 = 2131165860;
	public static final int item30 = 2131165868;
	public static final int item32 = 2131165854;
	
}
