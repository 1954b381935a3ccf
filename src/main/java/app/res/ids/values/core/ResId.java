/*
 * Holds int constants named by a two-digit suffix and listed by suffix rather than by value. Each
 * one is a compile-time constant, so javac inlines the number into callers. A changed value
 * reaches callers only after they are recompiled.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResId{
	
	public static final int item03 = 2131427514;
	public static final int item04 = 2131427551;
	public static final int item05 = 2131427537;
	public static final int item14 = 2131427545;
	public static final int item16 = 2131427513;
	public static final int item19 = 2131427523;
	public static final int item21 = 2131427542;
	public static final int item24 = 2131427546;
	public static final int item26 = 2131427540;
	public static final int item27 = 2131427522;
	public static final int item29 = 2131427550;
	public static final int item30 = 2131427538;
	public static final int item32 = 2131427521;
	
}
