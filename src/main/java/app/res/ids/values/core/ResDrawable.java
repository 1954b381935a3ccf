/*
 * Holds four int constants, each a compile-time constant that javac copies into every class that
 * reads it.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResDrawable{
	
	public static final int item03 = 2130837506;
	public static final int item16 = 2130837505;
	public static final int item27 = 2130837524;
	public static final int item32 = 2130837523;
	
}
